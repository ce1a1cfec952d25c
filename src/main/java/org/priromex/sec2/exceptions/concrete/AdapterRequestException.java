package org.priromex.sec2.exceptions.concrete;

import org.priromex.sec2.exceptions.AbstractAdapterRequestException;

/**
 * The exception thrown when the IO calls are cancelled.
 * Input and output streams are prematurely closed or aborted.
 * This class can be also used for malformed URL exception
 * 
 */
public class AdapterRequestException extends AbstractAdapterRequestException {
    /**
     * Detail "11" gives error code 3011.
     */
    private final String detailedErrorCode = "11";

    public AdapterRequestException(String message) {
        super(message);
    }

    /**
     * Keeps the extra details apart from the message, together with the underlying cause.
     */
    public AdapterRequestException(String message, String messageDetails, Throwable cause) {
        super(message, messageDetails, cause);
    }

    public AdapterRequestException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public int getErrorCode() {
        return Integer.valueOf(baseErrorCode + detailedErrorCode);
    }
}
