package org.priromex.sec2.exceptions;

/**
 * This class is extended by sub exception classes while reporting errors for a particular listener adapter apply.
 * This will help handle multiple exceptions arising in multiple classes at one place
 * Each sub exception class will have its own error code as derived from "baseErrorCode" and "detailedErrorCode"
 * 
 */
public abstract class AbstractAdapterRequestException extends BaseAdapterException {
    /**
     * Joined as text with each subclass's two-digit detailedErrorCode, e.g. "30" + "11" parsed to
     * 3011.
     */
    protected final String baseErrorCode = "30";

    public AbstractAdapterRequestException(String message) {
        super(message);
    }

    public AbstractAdapterRequestException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * messageDetails is kept apart from the message; see BaseAdapterException.
     */
    public AbstractAdapterRequestException(String message, String messageDetails, Throwable cause) {
        super(message, messageDetails, cause);
    }

    public AbstractAdapterRequestException(String message, String messageDetails) {
        super(message, messageDetails);
    }
}
