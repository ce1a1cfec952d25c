/*
 * Replacement for the maker's agent library, which can't be had here: the content of an error reply,
 * sent as JSON.
 */
package com.priromex.sec2.sec2lib.http.model;

public class ErrorMessage {

    private final String correlationId;
    private final int errorCode;
    private final String message;
    private final String messageDetails;

    public ErrorMessage(String correlationId, int errorCode, String message, String messageDetails) {
        this.correlationId = correlationId;
        this.errorCode = errorCode;
        this.message = message;
        this.messageDetails = messageDetails;
    }
}
