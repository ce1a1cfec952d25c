/*
 * Replacement for the maker's agent library, which can't be had here: the message sent as JSON text
 * over the websocket between agent and adapter, both ways.
 */
package com.priromex.sec2.sec2lib.http.model;

import java.util.List;
import java.util.Map;

public class AdapterMessage {

    private String correlationId;

    /**
     * A non-blank address marks an HTTP call for the adapter to make.
     */
    private String requestAddress;

    private String httpMethod;

    private Map<String, String> headers;

    private String content;

    /**
     * Milliseconds.
     */
    private int messageTimeout;

    private int responseStatusCode;

    /**
     * Each entry is {level, text}.
     */
    private List<String[]> logs;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getRequestAddress() {
        return requestAddress;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMessageTimeout() {
        return messageTimeout;
    }

    public void setResponseStatusCode(int responseStatusCode) {
        this.responseStatusCode = responseStatusCode;
    }

    public void setLogs(List<String[]> logs) {
        this.logs = logs;
    }

    @Override
    public String toString() {
        return "AdapterMessage{correlationId=" + correlationId + ", requestAddress=" + requestAddress
                + ", httpMethod=" + httpMethod + ", headers=" + headers + ", content=" + content
                + ", messageTimeout=" + messageTimeout + ", responseStatusCode=" + responseStatusCode + "}";
    }
}
