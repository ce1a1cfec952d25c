package org.priromex.sec2.endpoints;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.UpgradeException;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketClose;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketConnect;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketError;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketMessage;
import org.eclipse.jetty.websocket.api.annotations.WebSocket;
import org.priromex.sec2.managers.AdapterConnectionBuilderManager;
import org.priromex.sec2.sdk.SECLogManager;

/**
 * This class acts as a web socket endpoint for messaging between the agent and adapter.
 * 
 */

@WebSocket
public class AdapterWebSocketEndpoint {

    private static final SECLogManager LOG = new SECLogManager(AdapterWebSocketEndpoint.class.getName());

    /**
     * AdapterConnectionBuilderManager is used to collect all resources and pass around. 
     */
    private AdapterConnectionBuilderManager connectionManager;

    /*
     * Web socket messaging is handled using a separate thread pool.
     */
    ExecutorService executor = Executors.newFixedThreadPool(15);

    /**
     * @param connectionManager
     */
    public AdapterWebSocketEndpoint(AdapterConnectionBuilderManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * @param sess An instance of the Session class that contains information about an established websocket connection
     */
    @OnWebSocketConnect
    public void onConnect(Session sess) {
        LOG.log("onConnect() websocket connection between Agent and Adapter established", Level.INFO);
        // Zero means the session is never closed for being idle, as the agent link may stay quiet
        // between requests.
        sess.setIdleTimeout(0L); // Disable connection timeout
        connectionManager.setSession(sess);
    }

    /**
     * Closes the connection manager when the connection is closed.
     * @param statusCode Close code enum for the status code reason
     * @param reason String reason for closing the connection
     */
    @OnWebSocketClose
    public void onClose(int statusCode, String reason) {
        // Every close, whatever its status code, releases the connection manager.
        connectionManager.close();
        LOG.log("onClose() " + statusCode + " " + reason, Level.INFO);
    }

    /**
     * Closes the connection manager on receiving an error.
     * @param t The type of throwable thrown
     */
    @OnWebSocketError
    public void onError(Throwable t) {
        // The manager is closed for every error, before deciding how the error is reported.
        connectionManager.close();
        String errorMessage = "onError() " + t;
        // An UpgradeException means the websocket handshake failed and the connection was never
        // established, so this case goes to the manager rather than only to the log.
        if (t instanceof UpgradeException) {
            connectionManager.onEstablishingConnectionError(errorMessage);
        } else {
            LOG.log(errorMessage, Level.SEVERE);
        }
    }

    /**
     * @param json JSON representation of the AdapterMessage object
     */
    @OnWebSocketMessage
    public void onMessage(String json) {
        //pass the message as a task to the thread pool
        AdapterRequest adapterRequest = new AdapterRequest(connectionManager, json);
        // Returns at once so the websocket message thread is not held up. With 15 threads, further
        // messages wait in the executor's unbounded queue. The Future is dropped, so failures
        // surface only through AdapterRequest's own handling.
        executor.submit(adapterRequest);
    }
}
