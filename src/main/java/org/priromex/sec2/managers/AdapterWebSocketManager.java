/*
 * Sends adapter messages to the agent as JSON text over one Jetty session without blocking the
 * caller. Each send gets its own callback, which logs the elapsed write time. On failure it stops
 * the session, so the owning connection can detect the drop.
 */
package org.priromex.sec2.managers;

import com.priromex.sec2.sec2lib.http.model.AdapterMessage;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.logging.Level;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WriteCallback;
import org.eclipse.jetty.websocket.common.WebSocketSession;
import org.priromex.sec2.sdk.SECLogManager;
import org.priromex.sec2.utils.AdapterMessageUtil;

public class AdapterWebSocketManager {
    private static final SECLogManager LOG = new SECLogManager(AdapterWebSocketManager.class.getName());
    private Session session;

    public AdapterWebSocketManager(Session session) {
        this.session = session;
    }

    public void sendMessageToAgent(AdapterMessage adapterMessage) {

        WriteCallback callback = new WriteCallback() {
            // Captured when the callback is built, just before sendString, so the elapsed time
            // covers the asynchronous write.
            LocalDateTime startTime = LocalDateTime.now();

            @Override
            public void writeSuccess() {
                LOG.log("websocket message was sent successfully, execution time = {} " + timeElapsed(), Level.FINE);
            }

            @Override
            public void writeFailed(Throwable cause) {
                stopWebSocketSession();
                LOG.log("error on sending websocket message, execution time = " + timeElapsed() + " " + cause, Level.SEVERE);
            }

            private void stopWebSocketSession() {
                try {
                    if (session != null) {
                        // Stopping requires Jetty's concrete session type. Any error, including a
                        // failed cast, is ignored because the write has already failed.
                        WebSocketSession wss = (WebSocketSession) session;
                        wss.stop();
                    }
                } catch (Exception e) {
                }
            }

            private Duration timeElapsed() {
                return Duration.between(startTime, LocalDateTime.now());
            }
        };

        session.getRemote().sendString(AdapterMessageUtil.toJson(adapterMessage), callback);
    }
}
