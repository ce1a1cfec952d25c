/*
 * Background loop that, after each ping interval, sends the buffered log lines to the agent over
 * the shared WebSocket session while that session is open. At most one batch goes out per cycle,
 * and the sent lines are then removed from the front of the buffer. A message is sent every cycle
 * even when the buffer is empty, which is what makes it a ping.
 */
package org.priromex.sec2.sdk;

import com.priromex.sec2.sec2lib.http.model.AdapterMessage;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.jetty.websocket.api.Session;
import org.priromex.sec2.logging.AgentLogHandler;
import org.priromex.sec2.managers.AdapterConnectionBuilderManager;

public class PingThread extends Thread {
    
    final SECLogManager LOG = new SECLogManager(PingThread.class.getName());
    
    private AgentConfig agentConfig;
    private AdapterConnectionBuilderManager connectionManager;
    
    
    public PingThread(AgentConfig agentConfig, AdapterConnectionBuilderManager connectionManager){
        setName("PingThread");
        this.agentConfig = agentConfig;
        this.connectionManager = connectionManager;
    }

    /**
     * Thread used for sending ping
     */
    @Override
    public void run() {
        while (true) {
            try {

                // The ping frequency is kept as a string and parsed to milliseconds on every
                // cycle.
                sleep(Long.parseLong(agentConfig.getPingFrequency()));
                sendLogsAndPingAgent();

            } catch (Exception ex) {
                LOG.log("exception in thread", ex, Level.SEVERE);
            }
        }
    }

    /**
     * Sends buffer of logs to agent via websocket
     */
    public void sendLogsAndPingAgent() {
        Session session = connectionManager.getSession();

        if (session != null && session.isOpen()) {
            // The lock is held from reading the buffer until the sent prefix is removed, so for
            // any writer locking the same class the removed lines are exactly the ones sent.
            synchronized (AgentLogHandler.class) {

                AdapterMessage adapterMessage = new AdapterMessage();
                
                List<String[]> logs = connectionManager.getAgentLogHandler().getLogs();

                int numberOfLogs = getNumberOfLogsToSend(logs);

                // The prefix is copied because subList is only a view; clearing it later would
                // otherwise empty the message's log list.
                List<String[]> preparedLogs = new LinkedList<>(logs.subList(0, numberOfLogs));

                adapterMessage.setLogs(preparedLogs);

                connectionManager.getAdapterWebSocketManager().sendMessageToAgent(adapterMessage);

                // Clears the same leading lines from the buffer, e.g. 250 buffered with a batch of
                // 100 sends indices 0 to 99 and leaves 150 for later cycles.
                logs.subList(0, numberOfLogs).clear();
            }
        }
    }

    /**
     * Get size of buffer of logs that should be sent to agent.
     *
     * @param logs buffer of logs
     * @return size of buffer of logs
     */
    private int getNumberOfLogsToSend(List<String[]> logs) {

        int numberOfAllMsgs = logs.size();

        String defaultMaxNumberOfLogsInBatch = "100";

        int maxNumberOfLogsInBatch = agentConfig.getMaxNumberOfLogsInBatch(defaultMaxNumberOfLogsInBatch);

        // A batch limit of 0 means no limit, so the whole buffer is sent.
        if (numberOfAllMsgs > maxNumberOfLogsInBatch && maxNumberOfLogsInBatch != 0) {
            return maxNumberOfLogsInBatch;
        } else {
            return numberOfAllMsgs;
        }
    }
}
