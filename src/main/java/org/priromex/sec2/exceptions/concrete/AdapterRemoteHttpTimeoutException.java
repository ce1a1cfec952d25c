package org.priromex.sec2.exceptions.concrete;

import org.priromex.sec2.exceptions.AbstractAdapterRequestException;

/**
 * The exception thrown when external HTTP calls timeout (socket timeout or connection timeout).
 * External server error handler
 * 
 */
public class AdapterRemoteHttpTimeoutException extends AbstractAdapterRequestException {
    /**
     * Detail "13" gives error code 3013.
     */
    private final String detailedErrorCode = "13";

    public AdapterRemoteHttpTimeoutException(String message) {
        super(message);
    }

    public AdapterRemoteHttpTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The only constructor here that carries both details and a cause; it accepts an Exception
     * rather than any Throwable.
     */
    public AdapterRemoteHttpTimeoutException(String message, String messageDetails, Exception ex) {
        super(message, messageDetails, ex);
    }

    @Override
    public int getErrorCode() {
        return Integer.valueOf(baseErrorCode + detailedErrorCode);
    }
}
