package org.priromex.sec2.sdk;

import org.priromex.json.JSONObject;

/**
 * What a ProtocolInterface returns, or what an HTTP call came back with.
 */
public class Response {

    private int status;

    /**
     * Set by the protocol class through setData and read back through getObjectResponse.
     */
    private JSONObject data;

    private String httpData;

    /**
     * Each entry is a String[]{name, value} pair.
     */
    private Object[] headers;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getObjectResponse() {
        return data;
    }

    public String getHttpData() {
        return httpData;
    }

    public void setHttpData(String httpData) {
        this.httpData = httpData;
    }

    public Object[] getHeaders() {
        return headers;
    }

    public void setHeaders(Object[] headers) {
        this.headers = headers;
    }
}
