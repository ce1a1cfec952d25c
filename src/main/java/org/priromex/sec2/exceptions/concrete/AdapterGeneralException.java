package org.priromex.sec2.exceptions.concrete;

import org.priromex.sec2.exceptions.AbstractAdapterRequestException;

/**
 * The general internal exception.
 * The error code is derived from the "baseErrorCode" "30" (see {@link AbstractAdapterRequestException}) + "10" (from "detailedErrorCode").
 * 
 */

public class AdapterGeneralException extends AbstractAdapterRequestException {
    private final String detailedErrorCode = "10";

    public AdapterGeneralException(String message) {
        super(message);
    }

    public AdapterGeneralException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public int getErrorCode() {
        // String concatenation, not addition: "30" + "10" gives "3010", parsed to 3010 (adding the
        // numbers would give 40).
        return Integer.valueOf(baseErrorCode + detailedErrorCode);
    }
}
