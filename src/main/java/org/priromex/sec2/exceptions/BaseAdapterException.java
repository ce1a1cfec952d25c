package org.priromex.sec2.exceptions;

/**
 * An abstract class for separating errors from Adapter and SEC exceptions. This is handy for globally handling exceptions.
 * This class enforces the implementation of a standard getErrorCode mechanism that returns a 4 digit integer which can be bound to a 
 * particular classification of exception types.
 * 
 */
public abstract class BaseAdapterException extends Exception {
    /**
     * Empty, not null, when a constructor without details is used, so callers get "" unless null
     * is passed or set.
     */
    private String messageDetails = "";

    public BaseAdapterException(String message) {
        super(message);
    }

    public BaseAdapterException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseAdapterException(String message, String messageDetails, Throwable cause) {
        super(message, cause);
        this.messageDetails = messageDetails;
    }

    public BaseAdapterException(String message, String messageDetails) {
        super(message);
        this.messageDetails = messageDetails;
    }

    /**
     * Expected to return a four-digit code; the concrete subclasses build it from "30" and their
     * own two digits.
     */
    public abstract int getErrorCode();

    public String getMessageDetails() {
        return messageDetails;
    }

    /**
     * Details may be replaced after construction, e.g. once more context is known.
     */
    public void setMessageDetails(String messageDetails) {
        this.messageDetails = messageDetails;
    }
}
