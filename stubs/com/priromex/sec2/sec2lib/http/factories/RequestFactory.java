/*
 * Replacement for the maker's agent library, which can't be had here: builds the HttpClient request
 * for an HTTP call the agent asks for.
 */
package com.priromex.sec2.sec2lib.http.factories;

import java.util.Map;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;

public class RequestFactory {

    public static HttpRequestBase prepareHttpRequest(String method, Map<String, String> headers, String address,
            String content) {
        HttpRequestBase request;
        switch (method.toUpperCase()) {
            case "GET": request = new HttpGet(address); break;
            case "POST": request = new HttpPost(address); break;
            case "PUT": request = new HttpPut(address); break;
            case "PATCH": request = new HttpPatch(address); break;
            case "DELETE": request = new HttpDelete(address); break;
            case "HEAD": request = new HttpHead(address); break;
            case "OPTIONS": request = new HttpOptions(address); break;
            default: throw new IllegalArgumentException("unsupported http method: " + method);
        }
        if (headers != null) {
            headers.forEach(request::setHeader);
        }
        if (content != null && request instanceof HttpEntityEnclosingRequestBase) {
            ((HttpEntityEnclosingRequestBase) request).setEntity(new StringEntity(content, "UTF-8"));
        }
        return request;
    }
}
