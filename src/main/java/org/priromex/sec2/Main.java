/*
 * Configures java.util.logging from configFiles/logging.properties, then builds and verifies the
 * Config named by the first argument (or the default file), prints it and passes it to
 * GenericHandler.run.
 */
package org.priromex.sec2;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.logging.LogManager;

import org.priromex.sec2.sdk.Config;
import org.priromex.sec2.sdk.GenericHandler;

/**
 * Starts the adapter from the config file named by the first argument.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        // The logging setup is read before Config is built, so records logged while loading the
        // config already go through the configured handlers.
        try (InputStream logging = new FileInputStream("configFiles/logging.properties")) {
            LogManager.getLogManager().readConfiguration(logging);
        }
        // With no argument the default properties file is used.
        Config config = new Config(args.length > 0 ? args[0] : "configFiles/config.properties", true);
        config.verifyConfig();
        Config.printConfig();
        new GenericHandler().run(config);
    }
}
