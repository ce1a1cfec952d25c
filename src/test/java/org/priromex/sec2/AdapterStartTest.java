/*
 * Starts the adapter through Main and checks what it does on the wire: the websocket it opens with
 * its auth header, the readiness probe it repeats until the agent answers 200, the agent address
 * it takes from a cluster member once that member reports OK, and exit status 1 for a protocol
 * name with an underscore. The agents are either the one AdapterRun starts or small HttpServer
 * instances whose handlers record request paths and script the answers.
 */
package org.priromex.sec2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

class AdapterStartTest {

    /**
     * A short connection interval so retries happen well within the tests' waits.
     */
    private static final String FAST = "adapterConnectionInterval=200";

    @Test
    void connectsToTheAgentWithTheAuthHeader() throws Exception {
        AdapterRun run = new AdapterRun();
        run.startAdapter(run.agentHost(), FAST);

        // The agent prints the last segment of the websocket path, which is the protocol name,
        // sample here.
        assertEquals("adapter connected: sample", run.next("adapter connected"));
        String header = run.next("x-rmp-sec2-adapter-auth");
        // Only the start of the header's JSON is matched, so any version value passes.
        assertTrue(header.contains("{\"protocol\":\"sample\",\"version\":"), header);
    }

    @Test
    void opensNoWebsocketWhileTheProbeIsRefused() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        AtomicBoolean ready = new AtomicBoolean();
        HttpServer agent = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        agent.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            // Every path gets 503 until ready is set, then 200.
            reply(exchange, ready.get() ? 200 : 503, "not ready");
        });
        agent.start();
        new AdapterRun().startAdapter("agentHost=localhost:" + agent.getAddress().getPort(), FAST);

        // With a 200 interval, 1.5 s leaves room for several probes; all of them must be to the
        // readiness path, so no websocket request was made while the probe was refused.
        Thread.sleep(1500);
        assertTrue(paths.size() >= 2, paths.toString());
        assertTrue(paths.stream().allMatch("/isAgentReadyForAdapter/sample"::equals), paths.toString());

        ready.set(true);
        // Polls up to 100 times every 100 ms, about 10 s, for the websocket request to
        // /adapter/sample.
        for (int i = 0; i < 100 && !paths.contains("/adapter/sample"); i++) {
            Thread.sleep(100);
        }
        assertTrue(paths.contains("/adapter/sample"), paths.toString());
        agent.stop(0);
    }

    @Test
    void usesTheAddressTheClusterNamesOnceItsStatusIsOk() throws Exception {
        AdapterRun run = new AdapterRun();
        // The first answer is ERROR; the handler removes answers while more than one remains, so
        // every later request gets the OK answer naming run.agent.
        List<String> answers = new CopyOnWriteArrayList<>(List.of(
                "{\"clusterStatus\":\"ERROR\",\"clusterMessage\":\"no agent yet\"}",
                "{\"clusterStatus\":\"OK\",\"properAgentAddressCandidate\":\"localhost:" + run.agent.getPort() + "\"}"));
        HttpServer member = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        member.createContext("/getProperAgentAddressInCluster/sample", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            reply(exchange, 200, answers.size() > 1 ? answers.remove(0) : answers.get(0));
        });
        member.start();

        // agentHost names localhost:1, so reaching run.agent depends on the address that the
        // cluster member gives.
        run.startAdapter("agentHost=localhost:1", FAST, "clusterEnabled=true",
                "clusterAgentsHttpAddressList=localhost:" + member.getAddress().getPort());

        assertEquals("adapter connected: sample", run.next("adapter connected"));
        // One answer left means the ERROR answer was taken, so the member was asked at least twice
        // before the adapter connected.
        assertEquals(1, answers.size());
        member.stop(0);
    }

    @Test
    void refusesAProtocolNameWithAnUnderscore() throws Exception {
        // Main runs in its own JVM with the test classpath, since only a separate process gives an
        // exit status to check; its output and errors go to target/underscore.out.
        Process adapter = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), Main.class.getName(),
                AdapterRun.writeConfig("protocol=bad_name").toString())
                .redirectOutput(new File("target/underscore.out")).redirectErrorStream(true).start();

        assertTrue(adapter.waitFor(30, TimeUnit.SECONDS));
        assertEquals(1, adapter.exitValue());
    }

    /**
     * Sends a body of known length; close ends the exchange so the client gets the full reply.
     */
    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
