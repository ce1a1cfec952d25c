/*
 * Defines an adapter request exception whose error code is formed by appending its own detail code
 * to the base code inherited from the abstract parent.
 */
package org.priromex.sec2.exceptions.concrete;

import org.priromex.sec2.exceptions.AbstractAdapterRequestException;

public class AdapterRemoteHttpGeneralException extends AbstractAdapterRequestException {
    private final String detailedErrorCode = "12";

    public AdapterRemoteHttpGeneralException(String message) {
        super(message);
    }

    public AdapterRemoteHttpGeneralException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public int getErrorCode() {
        // Joins the strings "30" and "12" into "3012" before parsing, so this returns 3012.
        return Integer.valueOf(baseErrorCode + detailedErrorCode);
    }
}
