package org.priromex.sec2.logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class is used to store the correlation ID for a thread in the format entry <Thread Id, Correlation Id>.
 * 
 */
public class CorrelationIdCollector {
    /**
     * Shared by all threads. An entry stays until remove is called, so pooled threads must remove
     * it after each request.
     */
    private static Map<Long, String> correlationIds = new ConcurrentHashMap<Long, String>();

    /**
     * @param threadId of the current thread
     * @return the correlation ID of the passed thread identifier
     */
    public static String get(long threadId) {
        return correlationIds.get(threadId);
    }

    public static String put(long threadId, String correlationId) {
        // Returns the thread's previous ID, or null. A null ID throws, since ConcurrentHashMap
        // rejects null values.
        return correlationIds.put(threadId, correlationId);
    }

    public static String remove(long threadId) {
        return correlationIds.remove(threadId);
    }
}
