package org.priromex.sec2.endpoints;

import com.priromex.sec2.sec2lib.http.model.AdapterMessage;

import java.util.concurrent.Callable;
import java.util.logging.Level;

import org.priromex.sec2.managers.AdapterConnectionBuilderManager;
import org.priromex.sec2.managers.AdapterMessageProcessingManager;
import org.priromex.sec2.sdk.SECLogManager;
import org.priromex.sec2.utils.AdapterMessageUtil;

/**
 * This class is a web socket based handler for a request received from the agent.
 * Thread for this class is picked from a thread pool as and when the request arrives.
 * Pool size is currently set to 15 to handle maximum number of concurrent internal requests.
 * 
 */
public class AdapterRequest implements Callable<String> {

    private static final SECLogManager LOG = new SECLogManager(AdapterRequest.class.getName());

    private AdapterConnectionBuilderManager connectionManager;
    private String json;

    /**
     * @param connectionManager AdapterConnectionBuilderManager is used to collect all resources and passed around.
     * @param json The JSON representation of the AdapterMessage object
     */
    public AdapterRequest(AdapterConnectionBuilderManager connectionManager, String json) {
        this.connectionManager = connectionManager;
        this.json = json;
    }

    @Override
    public String call() throws Exception {
        AdapterMessageProcessingManager messageProcessingManager = null;
        // Starts empty rather than null so an error response can still be built when parsing fails
        // before any correlation ID is read.
        String correlationId = "";
        try {
            messageProcessingManager = connectionManager.getMessageProcessingManager();
            AdapterMessage adapterMessage = AdapterMessageUtil.fromJson(json, AdapterMessage.class);
            correlationId = adapterMessage.getCorrelationId();
            // The correlation ID is registered for this pool thread before processing, so it is in
            // place for the whole handling step.
            messageProcessingManager.putCorrelationId(adapterMessage);
            messageProcessingManager.onNewWebSocketMessage(adapterMessage);
        } catch (Throwable e) {
            LOG.log(e, Level.SEVERE);
            AdapterMessage adapterResponse = messageProcessingManager.prepareErrorResponse(e, correlationId);
            connectionManager.getAdapterWebSocketManager().sendMessageToAgent(adapterResponse);
        } finally {
            // Runs on success and failure alike; pool threads are reused, and a leftover ID would
            // otherwise follow the thread into the next request.
            messageProcessingManager.removeCorrelationId();
        }
        // The endpoint discards the Future, so this value is never read.
        return null;
    }
}
