/*
 * Starts the adapter against a port nothing listens on and checks that the AgentLogHandler on the
 * root logger holds exactly offlineLogsMaxSize records once the adapter keeps failing to connect.
 */
package org.priromex.sec2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.logging.LogManager;

import org.junit.jupiter.api.Test;
import org.priromex.sec2.logging.AgentLogHandler;

class OfflineLogsTest {

    @Test
    void withNoAgentTheBufferStopsAtOfflineLogsMaxSize() throws Exception {
        int closedPort = AdapterRun.closedPort();
        Main.main(new String[]{AdapterRun.writeConfig("agentHost=localhost:" + closedPort,
                "adapterConnectionInterval=100", "offlineLogsMaxSize=30").toString()});
        // The test polls this list's size, so it relies on getLogs returning the list the handler
        // keeps adding to.
        List<String[]> logs = Arrays.stream(LogManager.getLogManager().getLogger("").getHandlers())
                .filter(handler -> handler instanceof AgentLogHandler).map(handler -> ((AgentLogHandler) handler).getLogs())
                .findFirst().get();

        for (int i = 0; i < 100 && logs.size() < 30; i++) {
            Thread.sleep(100);
        }
        // The extra second lets further connection failures log; the size must still be 30, so
        // records past the cap are not kept.
        Thread.sleep(1000);
        assertEquals(30, logs.size());
    }
}
