/*
 * Sends AdapterMessage JSON from run.agent to one adapter shared by all tests and reads back the
 * adapter's reply line with the same correlationId. A message without requestAddress is answered
 * by the protocol class; one with an address makes the adapter call a local HttpServer whose
 * /echo, /missing and /slow paths give a reflected body and header with status 201, a 404, and a 3
 * s delay. Errors come back with status 500 and an ErrorMessage as JSON text in content, while an
 * unreachable address gives 503 with no content.
 */
package org.priromex.sec2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

class AgentRequestsTest {

    private static AdapterRun run;
    private static HttpServer remote;
    private static String remoteAddress;

    @BeforeAll
    static void startAdapterAndRemoteServer() throws Exception {
        run = new AdapterRun();
        run.startAdapter(run.agentHost(), "adapterConnectionInterval=200");
        // Waiting for the connect line makes sure the websocket is open before any test sends,
        // since send only prints a no-adapter line otherwise.
        run.next("adapter connected");

        remote = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        remote.createContext("/echo", exchange -> {
            // The body joins the request body and the X-Asked header, so one reply shows both were
            // passed on: content hello with X-Asked test gives "got hello as test".
            byte[] body = ("got " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    + " as " + exchange.getRequestHeaders().getFirst("X-Asked")).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Answered", "yes");
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        remote.createContext("/missing", exchange -> {
            // The length 4 matches the four bytes of "gone".
            exchange.sendResponseHeaders(404, 4);
            exchange.getResponseBody().write("gone".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        remote.createContext("/slow", exchange -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
            }
            // Length -1 means no body; the 3000 ms sleep outlasts the 500 ms timeout that one test
            // gives.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        remote.start();
        remoteAddress = "http://localhost:" + remote.getAddress().getPort();
    }

    @AfterAll
    static void stopRemoteServer() {
        remote.stop(0);
    }

    private static JsonObject ask(String id, String fields) throws Exception {
        run.agent.send("{\"correlationId\":\"" + id + "\"," + fields + "}");
        // run.next passes over log batches and other replies until a line containing the start of
        // a JSON object with this correlationId.
        return JsonParser.parseString(run.next("{\"correlationId\":\"" + id + "\"")).getAsJsonObject();
    }

    private static JsonObject call(String id, String method, String path, int timeout) throws Exception {
        return ask(id, "\"requestAddress\":\"" + remoteAddress + path + "\",\"httpMethod\":\"" + method
                + "\",\"headers\":{\"X-Asked\":\"test\"},\"content\":\"hello\",\"messageTimeout\":" + timeout);
    }

    private static JsonObject error(JsonObject reply) {
        // An error reply must have status 500; its content is itself JSON text, so it is parsed a
        // second time.
        assertEquals(500, reply.get("responseStatusCode").getAsInt());
        return JsonParser.parseString(reply.get("content").getAsString()).getAsJsonObject();
    }

    @Test
    void protocolRequestIsAnsweredByTheProtocolClass() throws Exception {
        // content is a string holding JSON, hence the escaped quotes; its value is {"question":1}.
        JsonObject reply = ask("p-1", "\"content\":\"{\\\"question\\\":1}\"");

        assertEquals(200, reply.get("responseStatusCode").getAsInt());
        assertEquals("{\"yourKey\":\"yourResult\"}", reply.get("content").getAsString());
        assertEquals("application/json", reply.getAsJsonObject("headers").get("Content-Type").getAsString());
    }

    @Test
    void protocolRequestWithContentThatIsNotJsonGets3011() throws Exception {
        // "not json" can't be parsed, which gives error code 3011 with the raw content in
        // messageDetails.
        JsonObject error = error(ask("p-2", "\"content\":\"not json\""));

        assertEquals(3011, error.get("errorCode").getAsInt());
        assertEquals("p-2", error.get("correlationId").getAsString());
        assertTrue(error.get("messageDetails").getAsString().contains("not json"));
    }

    @Test
    void httpCallPassesOnTheRemoteStatusBodyAndHeaders() throws Exception {
        JsonObject reply = call("h-1", "POST", "/echo", 5000);
        assertEquals(201, reply.get("responseStatusCode").getAsInt());
        assertEquals("got hello as test", reply.get("content").getAsString());
        // The header is read as X-answered because HttpServer's Headers stores names with only the
        // first letter upper case, and the reply keeps that spelling.
        assertEquals("yes", reply.getAsJsonObject("headers").get("X-answered").getAsString());

        JsonObject missing = call("h-2", "GET", "/missing", 5000);
        assertEquals(404, missing.get("responseStatusCode").getAsInt());
        assertEquals("gone", missing.get("content").getAsString());
    }

    @Test
    void httpCallFailuresGet503Or3013() throws Exception {
        // The port was bound and released, so the connection is refused, which gives 503 and no
        // content field at all.
        int closedPort = AdapterRun.closedPort();
        JsonObject unreachable = ask("h-3", "\"requestAddress\":\"http://localhost:" + closedPort
                + "/x\",\"httpMethod\":\"GET\",\"messageTimeout\":5000");
        assertEquals(503, unreachable.get("responseStatusCode").getAsInt());
        assertFalse(unreachable.has("content"));

        // The server sleeps 3000 ms against a 500 ms timeout, so the call fails with code 3013 and
        // the message names the timeout.
        JsonObject timeout = error(call("h-4", "GET", "/slow", 500));
        assertEquals(3013, timeout.get("errorCode").getAsInt());
        assertEquals("external service doesn't respond within the timeout period of 500ms",
                timeout.get("message").getAsString());
    }
}
