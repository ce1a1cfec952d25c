package org.priromex.sec2.managers;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Optional;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.client.ClientUpgradeRequest;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.priromex.json.JSONObject;
import org.priromex.sec2.endpoints.AdapterWebSocketEndpoint;
import org.priromex.sec2.logging.AgentLogHandler;
import org.priromex.sec2.sdk.AgentConfig;
import org.priromex.sec2.sdk.ConfigEntries;
import org.priromex.sec2.sdk.SECLogManager;

public class AdapterConnectionBuilderManager {
    private static final SECLogManager LOG = new SECLogManager(AdapterConnectionBuilderManager.class.getName());
    private static final int NO_LIMIT_WEBSOCKET_MESSAGE_SIZE_DEFAULT = -1;
    /**
     * Upgrade-request header that carries the JSON built in setHeaders.
     */
    private static final String ADAPTER_AUTH_HEADER = "x-rmp-sec2-adapter-auth";
    private WebSocketClient client;
    private AgentLogHandler agentLogHandler;
    private Session session;
    private AdapterMessageProcessingManager messageProcessingManager;
    private AdapterWebSocketManager adapterWebSocketManager;
    /**
     * Latches after the first connect error so repeated reconnect failures log only once; within
     * this class it is never reset.
     */
    private boolean exceptionOnConnectThrown;
    private AgentConfig agentConfig;
    private String adapterId;
    private String adapterConnectionInterval;
    private String agentAddress;

    public AdapterConnectionBuilderManager(AgentConfig agentConfig) {
        this.agentConfig = agentConfig;
        this.adapterId = agentConfig.getAdapterId();
        this.adapterConnectionInterval = agentConfig.getAdapterConnectionInterval();
    }

    public WebSocketClient connect() {
        // Locks on the class object, not the instance, so connect calls from every instance run
        // one at a time.
        synchronized (AdapterConnectionBuilderManager.class) {
            try {
                client = new WebSocketClient();
                setAdapterLimits(client);
                ClientUpgradeRequest request = new ClientUpgradeRequest();
                setHeaders(request);
                try {
                    client.start();
                    // Created before connect so the processor already exists when the endpoint,
                    // which receives this manager, starts handling traffic.
                    messageProcessingManager = new AdapterMessageProcessingManager(agentConfig, this);
                    // Jetty's connect is asynchronous; the returned future is ignored, so the
                    // client comes back before the handshake finishes. Failures surface through
                    // the endpoint rather than here.
                    client.connect(new AdapterWebSocketEndpoint(this), getWsURI(), request);
                    return client;
                } catch (Throwable t) {
                    LOG.log(t.getMessage(), Level.SEVERE);
                    t.printStackTrace(System.err);
                    return null;
                }
            } catch (Exception ex) {
                LOG.log("Could not establish websocket connection ", ex, Level.SEVERE);
                return null;
            }
        }
    }

    private void setHeaders(ClientUpgradeRequest request) {
        try {
            JSONObject pingData = new JSONObject();
            // Keyed by the protocol entry's name and holding the adapter id read from that same
            // entry.
            pingData.put(ConfigEntries.protocol.name(), adapterId);

            // Concatenating with an empty string turns a missing manifest implementation version
            // into the text "null" instead of a null value.
            String version = "" + this.getClass().getPackage().getImplementationVersion();
            pingData.put("version", version);

            request.setHeader(ADAPTER_AUTH_HEADER, pingData.toString());
        } catch (Exception ex) {
            Logger.getLogger(AdapterConnectionBuilderManager.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private URI getWsURI() throws URISyntaxException {
        return new URI("ws://" + agentAddress + "/adapter/" + adapterId);
    }

    private void setAdapterLimits(WebSocketClient client) {
        // -1 removes Jetty's text message size limit, so large adapter messages are not rejected.
        client.getPolicy().setMaxTextMessageSize(
                NO_LIMIT_WEBSOCKET_MESSAGE_SIZE_DEFAULT);
    }

    public void stopWebSocketClient() {
        // Stops on a separate thread so the caller never blocks on Jetty shutdown. The client is
        // captured through init before the field is nulled below, and any stop error is discarded.
        new Thread(new Runnable() {
            private WebSocketClient client;
            public Runnable init(WebSocketClient client) {
                this.client = client;
                return this;
            }
            @Override
            public void run() {
                try {
                    client.stop();
                } catch (Exception e) {
                }
            }
        }.init(client)).start();
        // Clearing the field makes isWebSocketClientRunning report false immediately, even while
        // the stop is still in progress.
        client = null;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
        // Each new session gets its own sender, so callers always reach the current connection
        // through this getter.
        adapterWebSocketManager = new AdapterWebSocketManager(session);
    }

    public AdapterMessageProcessingManager getMessageProcessingManager() {
        return messageProcessingManager;
    }

    public AgentLogHandler getAgentLogHandler() {
        Handler[] handlers = LogManager.getLogManager().getLogger("").getHandlers();
        // Searches the root logger's handlers. Optional.get throws NoSuchElementException if no
        // AgentLogHandler is installed there.
        Optional<Handler> handlerOptional = Arrays.asList(handlers).stream().filter(h -> h instanceof AgentLogHandler).findFirst();
        return (AgentLogHandler) handlerOptional.get();
    }

    public AdapterWebSocketManager getAdapterWebSocketManager() {
        return adapterWebSocketManager;
    }

    public void onEstablishingConnectionError(String errorMessage) {
        if (!exceptionOnConnectThrown) {
            logConnectionProblem(errorMessage);
            exceptionOnConnectThrown = true;
        }
    }

    private void logConnectionProblem(String errorMessage) {
        LOG.log(errorMessage, Level.SEVERE);
        // Reports the configured interval text as milliseconds.
        LOG.log("trying to reconnect every " + adapterConnectionInterval + "ms", Level.INFO);
    }

    public void setAgentAddress(String agentAddress) {
        this.agentAddress = agentAddress;
    }

    public boolean isWebSocketClientRunning() {
        return client != null && client.isRunning();
    }

    public void close() {
        if (session != null) {
            // The session is closed before the client is stopped. The session field itself keeps
            // its old value.
            session.close();
        }
        stopWebSocketClient();
    }


}
