/*
 * Turns each incoming adapter message into a reply and sends it back over the current socket.
 * onNewWebSocketMessage passes the request and the configured protocol class to InputHandler.
 * prepareResponse then wraps the result with status, content, headers and the original correlation
 * id, and the message goes out through the connection manager's latest AdapterWebSocketManager.
 * Exceptions reach the caller, which can build a 500 reply with prepareErrorResponse.
 * putCorrelationId and removeCorrelationId tag the current thread for logging and must be paired
 * on the same thread.
 */
package org.priromex.sec2.managers;

import com.priromex.sec2.sec2lib.http.model.AdapterMessage;
import com.priromex.sec2.sec2lib.http.model.ErrorMessage;
import com.priromex.sec2.sec2lib.http.utils.HttpHeadersUtil;

import org.apache.http.HttpStatus;
import org.priromex.sec2.exceptions.BaseAdapterException;
import org.priromex.sec2.logging.CorrelationIdCollector;
import org.priromex.sec2.sdk.AgentConfig;
import org.priromex.sec2.sdk.InputHandler;
import org.priromex.sec2.sdk.Response;
import org.priromex.sec2.sdk.SECLogManager;
import org.priromex.sec2.utils.AdapterMessageUtil;

public class AdapterMessageProcessingManager {
    private static final SECLogManager LOG = new SECLogManager(AdapterMessageProcessingManager.class.getName());
    private AdapterConnectionBuilderManager connectionManager;
    private InputHandler inputHandler;
    private AgentConfig agentConfig;

    public AdapterMessageProcessingManager(AgentConfig agentConfig, AdapterConnectionBuilderManager connectionManager) {
        this.inputHandler = new InputHandler();
        this.agentConfig = agentConfig;
        this.connectionManager = connectionManager;
    }

    /**
     * The correlation id is read before handling so the reply is tagged with the request's id,
     * whatever the handler does.
     */
    public void onNewWebSocketMessage(AdapterMessage adapterRequest) throws Exception {
        String correlationId = adapterRequest.getCorrelationId();
        String protocolClass = agentConfig.getProtocolClass();

        Response response = inputHandler.acceptRequest(adapterRequest, protocolClass);
        AdapterMessage adapterResponse = prepareResponse(adapterRequest, response, correlationId);
        getAdapterWebSocketManager().sendMessageToAgent(adapterResponse);
    }

    private AdapterMessage prepareResponse(AdapterMessage adapterRequest, Response response, String correlationId) {
        AdapterMessage adapterMessage = new AdapterMessage();
        if (inputHandler.isHttpRequest(adapterRequest)) {
            // A status of 0 means the handler set none, so it is sent as 200. Any explicit code,
            // such as 404, is passed through unchanged.
            int status = response.getStatus() == 0 ? HttpStatus.SC_OK : response.getStatus();
            adapterMessage.setResponseStatusCode(status);
            adapterMessage.setContent(response.getHttpData());
        } else {
            adapterMessage.setResponseStatusCode(HttpStatus.SC_OK);
            adapterMessage.setContent(response.getObjectResponse().toString());
        }
        adapterMessage.setCorrelationId(correlationId);
        if (response.getHeaders() != null) {
            adapterMessage.setHeaders(HttpHeadersUtil.convertToMap(response.getHeaders()));
        }

        return adapterMessage;
    }

    /**
     * Always uses status 500. errorCode stays -1 and messageDetails stays empty unless the
     * throwable is a BaseAdapterException, which supplies both. The JSON body carries the
     * exception message and the correlation id.
     */
    public AdapterMessage prepareErrorResponse(Throwable ex, String correlationId) {
        int errorCode = -1;
        String messageDetails = "";
        if (ex instanceof BaseAdapterException) {
            BaseAdapterException exception = (BaseAdapterException) ex;
            errorCode = exception.getErrorCode();
            messageDetails = exception.getMessageDetails();
        }

        ErrorMessage errorMessage = new ErrorMessage(correlationId, errorCode, ex.getMessage(), messageDetails);
        AdapterMessage adapterResponse = new AdapterMessage();
        adapterResponse.setResponseStatusCode(HttpStatus.SC_INTERNAL_SERVER_ERROR);
        adapterResponse.setContent(AdapterMessageUtil.toJson(errorMessage));
        adapterResponse.setCorrelationId(correlationId);

        return adapterResponse;
    }

    public void putCorrelationId(AdapterMessage adapterMessage) {
        // Entries are keyed by thread id, so a worker thread left without removeCorrelationId
        // keeps a stale id for its next message.
        long threadId = Thread.currentThread().getId();
        String correlationId = adapterMessage.getCorrelationId();

        CorrelationIdCollector.put(threadId, correlationId);
    }

    public void removeCorrelationId() {
        long threadId = Thread.currentThread().getId();

        CorrelationIdCollector.remove(threadId);
    }

    public AdapterWebSocketManager getAdapterWebSocketManager() {
        // Resolved on every call rather than cached, so replies follow whichever session
        // setSession last installed.
        return connectionManager.getAdapterWebSocketManager();
    }

}
