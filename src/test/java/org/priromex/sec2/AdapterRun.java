package org.priromex.sec2;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import agentstandin.AgentStandIn;

/**
 * The agent stand-in, run in the test's JVM, and the adapter started through Main against it; keeps
 * each line the stand-in prints.
 */
class AdapterRun {

    final BlockingQueue<String> printed = new LinkedBlockingQueue<>();
    final AgentStandIn agent = new AgentStandIn(0, new PrintStream(OutputStream.nullOutputStream()) {
        @Override
        public void println(String line) {
            printed.add(line);
        }
    });

    AdapterRun() throws Exception {
        agent.start();
    }

    /**
     * Starts the adapter with the default settings pointed at the stand-in; later entries override.
     */
    void startAdapter(String... entries) throws Exception {
        Main.main(new String[]{writeConfig(entries).toString()});
    }

    static Path writeConfig(String... entries) throws Exception {
        Path config = Files.createTempFile("config", ".properties");
        Files.write(config, Files.readAllLines(Path.of("configFiles/config.properties")));
        Files.write(config, Arrays.asList(entries), StandardOpenOption.APPEND);
        return config;
    }

    /**
     * A local port that nothing listens on.
     */
    static int closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    String agentHost() {
        return "agentHost=localhost:" + agent.getPort();
    }

    /**
     * Waits for the next printed line that contains the text, passing over the others.
     */
    String next(String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        for (String line; (line = printed.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (line.contains(text)) {
                return line;
            }
        }
        return fail("the stand-in printed no line with " + text);
    }
}
