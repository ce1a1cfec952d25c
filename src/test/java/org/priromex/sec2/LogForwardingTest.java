/*
 * Checks that log records reach the agent as messages holding a logs array of [level, text] pairs,
 * at most maxNumberOfLogsInBatch per message, where each text names the logging class and level
 * and, during a request, carries its correlationId in parentheses.
 */
package org.priromex.sec2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

class LogForwardingTest {

    /**
     * Each log entry is an array whose second element is the text.
     */
    private static List<String> texts(String logsMessage) {
        List<String> texts = new ArrayList<>();
        for (JsonElement log : JsonParser.parseString(logsMessage).getAsJsonObject().getAsJsonArray("logs")) {
            texts.add(log.getAsJsonArray().get(1).getAsString());
        }
        return texts;
    }

    @Test
    void logsGoToTheAgentInBatchesNamingTheirClassAndRequest() throws Exception {
        AdapterRun run = new AdapterRun();
        run.startAdapter(run.agentHost(), "adapterConnectionInterval=200", "pingFrequency=300",
                "maxNumberOfLogsInBatch=5");
        run.next("adapter connected");

        List<String> first = texts(run.next("\"logs\":[["));
        List<String> second = texts(run.next("\"logs\":[["));
        // Startup logging fills more than five records, so the first two batches are both full and
        // hold different records.
        assertEquals(5, first.size());
        assertTrue(first.get(0).contains("org.priromex.sec2.sdk.Config INFO : version.number: "), first.get(0));
        assertEquals(5, second.size());
        assertTrue(second.stream().noneMatch(first::contains));

        String connecting = run.next("agent address: localhost");
        assertTrue(connecting.contains("org.priromex.sec2.sdk.ConnectionThread INFO : agent address"), connecting);

        // A message without requestAddress goes to the protocol class, whose log line carries
        // (p-1).
        run.agent.send("{\"correlationId\":\"p-1\",\"content\":\"{}\"}");
        List<String> request = texts(run.next("(p-1)"));
        assertTrue(request.stream().anyMatch(text -> text.contains(
                "org.priromex.sec2.Sample INFO :  (p-1) This is a response from the sample adapter")), request.toString());
    }
}
