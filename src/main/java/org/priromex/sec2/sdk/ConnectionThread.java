/*
 * Background loop that keeps the adapter connected to its agent. Each cycle it sleeps, and when
 * the shared connection manager reports no running WebSocket client it resolves the agent address
 * (from the cluster or the configured host). It then asks that agent over HTTP whether it is ready
 * for this adapter, and reconnects only on a 200 answer. The connection manager is the state
 * shared with PingThread. Any exception in a cycle is logged and the loop carries on, so the
 * thread never ends by itself.
 */
package org.priromex.sec2.sdk;

import com.priromex.sec2.sec2lib.http.utils.HttpUtil;

import java.io.IOException;
import java.util.logging.Level;

import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.util.EntityUtils;
import org.eclipse.jetty.websocket.api.Session;
import org.priromex.sec2.exceptions.concrete.AdapterRemoteHttpGeneralException;
import org.priromex.sec2.managers.AdapterConnectionBuilderManager;

/**
 * Thread for keeping up a WebSocket connection
 *
 */
public class ConnectionThread extends Thread{

    final SECLogManager LOG = new SECLogManager(ConnectionThread.class.getName());

    private static final String AGENT_ADAPTER_READY_ENDPOINT = "/isAgentReadyForAdapter/";
    private static final String HTTP_PROTOCOL = "http://";

    private AgentConfig agentConfig;
    private AdapterConnectionBuilderManager connectionManager;

    public ConnectionThread(AgentConfig agentConfig, AdapterConnectionBuilderManager connectionManager) {
        setName("ConnectionThread");
        this.agentConfig = agentConfig;
        this.connectionManager = connectionManager;
    }

    /**
     * Endless infinite thread which checks if agent is alive
     * and upon that creates new connection etc
     */
    @Override
    public void run() {

        while (true) {
            try {
                // The sleep comes before the check, so even the first connection attempt waits one
                // full interval.
                sleep(agentConfig.getAdapterConnectionIntervalLong());

                // Only the client's running state is checked here, not whether its session is
                // open.
                if (!connectionManager.isWebSocketClientRunning()) {
                    String agentAddress = getProperAgentAddress();

                    if (this.isAgentReadyForAdapter(agentAddress)) {
                        connect(agentAddress);
                    }
                }
            } catch (Exception ex) {
                // Catching Exception also swallows the InterruptedException from sleep, so
                // interrupting the thread does not stop the loop.
                LOG.log("exception in ConnectionThread: " + ex.getMessage(),ex, Level.SEVERE);
            }
        }
    }

    private boolean isAgentReadyForAdapter(String agentAddress) throws AdapterRemoteHttpGeneralException {
        String adapterId = agentConfig.getAdapterId();
        String uri = HTTP_PROTOCOL + agentAddress + AGENT_ADAPTER_READY_ENDPOINT + adapterId;

        try {
            CloseableHttpResponse response = HttpUtil.executeSimpleProxyHttpCall(uri, false, null);
            int statusCode = response.getStatusLine().getStatusCode();
            HttpEntity entity = response.getEntity();

            // The body is read only so it can be logged when the agent is not ready.
            String responseBody = (entity == null) ? "" : EntityUtils.toString(entity);

            // Only exactly 200 counts as ready; any other status, including other 2xx codes, means
            // no connect this cycle.
            boolean agentReady = statusCode == HttpStatus.SC_OK;
            if (!agentReady) {
                LOG.log(responseBody,Level.WARNING);
            }

            return agentReady;
        } catch (IOException e) {
            // The resulting exception reaches run(), which logs it, and the check is retried after
            // the next interval.
            throw new AdapterRemoteHttpGeneralException("Agent is unavailable. Agent may be shut down.");
        }
    }
    
    private void connect(String agentAddress) {
                // The address is set before the restart so that connect() uses the freshly
                // resolved agent; the old client is stopped first.
                connectionManager.setAgentAddress(agentAddress);
                connectionManager.stopWebSocketClient();
                connectionManager.connect();
            
    }

    /**
     * When cluster is enabled, then it takes a proper agent's address.
     * Otherwise it takes given one from adapter configuration.
     *
     * @return proper agent's address
     */
    private String getProperAgentAddress() {
        String agentAddress;

        if (agentConfig.isClusterEnabled()) {
            // A new ClusterClient is created on every cycle, so the chosen agent can change
            // between attempts.
            ClusterClient clusterClient = new ClusterClient(agentConfig);
            agentAddress = clusterClient.getProperAgentAddressInCluster(agentConfig.getAgentsList(), agentConfig.getAdapterId());
            LOG.log("agent address in cluster: " + agentAddress,Level.INFO);
        } else {
            agentAddress = agentConfig.getAgentHost();
            LOG.log("agent address: " + agentAddress,Level.INFO);
        }

        return agentAddress;
    }

    /**
     * Return true when web socket session is active
     *
     * @return true when the session exists and is open
     */
    public boolean isConnected() {

        Session session = connectionManager.getSession();

        if (session != null && session.isOpen()) {
            return true;
        }

        return false;

    }

    public AgentConfig getAgentConfig(){
        return agentConfig;
    }
}
