/*
 * Loads adapter settings from a properties file at construction and serves them by key.
 * verifyConfig ends the JVM when the protocol name is rejected. printConfig logs the manifest
 * version and every readable file in the configFiles directory, line by line.
 */
package org.priromex.sec2.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

public class Config {
    private static final SECLogManager LOG = new SECLogManager(Config.class.getName());

    private Properties configFile = new Properties();

    public Config(String protocolConfigFile, boolean relativePath) throws Exception {
        try {
            // Both branches open the path in the same way and close the stream after loading.
            if (relativePath) {
                FileInputStream file = new FileInputStream(protocolConfigFile);
                configFile.load(file);
                file.close();
            } else {
                File file = new File(protocolConfigFile);
                FileInputStream fis = new FileInputStream(file);
                configFile.load(fis);
                fis.close();
            }
        } catch (Exception e) {
            // Rethrows unchanged, so a missing or unreadable file fails construction.
            throw e;
        }
    }

    public void verifyConfig() {
        boolean correct = isProtocolNameCorrect();
        if (!correct) {
            LOG.log("At least one field in configuration is incorrect. Adapter is going down. ", Level.SEVERE);
            // Exits with status 1 so the adapter does not start with a protocol name that isRectly
            // accepted.
            System.exit(1);
        }
    }

    private boolean isProtocolNameCorrect() {
        // Expects the protocol entry to be present. A name such as "my_proto" is rejected, and
        // "myproto" passes.
        boolean underscoreInProtocol = getProperty("protocol").contains("_");
        if (underscoreInProtocol) {
            LOG.log("Protocol name cannot contain '_' character. Please change the protocol name and run adaper again.", Level.WARNING);
        }
        return !underscoreInProtocol;
    }

    public String getProperty(String key) {
        return configFile.getProperty(key);
    }

    public String getSafelyProperty(String key, String defaultValue) {
        String stringValue = getProperty(key);
        // Only a missing key falls back; an entry present with an empty value is returned as the
        // empty string.
        if (stringValue != null) {
            return stringValue;
        } else {
            return defaultValue;
        }
    }

    public Properties getConfigFile() {
        return configFile;
    }

    public static void printConfig() {
        LOG.log("version.number: " + Config.class.getPackage().getImplementationVersion(), Level.INFO);
        // Resolved against the process working directory, not the loaded config file's location.
        File dir = new File("configFiles");
        Arrays.asList(dir.listFiles())
                .stream()
                .filter(f -> f.canRead() && f.isFile())
                .forEach(f -> {
                    try {
                        List<String> lines = Files.readAllLines(Paths.get(f.getPath()));
                        // Each line is prefixed with its file name, so output from several files
                        // can be told apart.
                        lines.forEach(l -> LOG.log(f.getName() + ": " + l, Level.INFO));
                    } catch (IOException e) {
                        LOG.log("error on reading config files", Level.SEVERE);
                    }
                });
    }
}
