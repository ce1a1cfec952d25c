/*
 * Replacement for the maker's agent library, which can't be had here: runs HTTP calls on HttpClient 4.5.
 * Each call has its own client; the body is buffered before the client closes, so it stays readable
 * after the call, more than once.
 */
package com.priromex.sec2.sec2lib.http.utils;

import java.io.IOException;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class HttpUtil {

    private static final int DEFAULT_TIMEOUT = 60000;

    /**
     * The options after the timeout are not taken by this replacement.
     */
    public static CloseableHttpResponse executeRequest(HttpUriRequest request, long timeoutMillis, Object... options)
            throws IOException {
        return execute(request, (int) timeoutMillis);
    }

    /**
     * A GET to the uri; this replacement makes it directly, without a proxy.
     */
    public static CloseableHttpResponse executeSimpleProxyHttpCall(String uri, boolean useProxy, String proxy)
            throws IOException {
        return execute(new HttpGet(uri), DEFAULT_TIMEOUT);
    }

    public static HttpResponse executeAndGetResponse(HttpRequest request, int timeoutMillis) throws IOException {
        return execute((HttpUriRequest) request, timeoutMillis);
    }

    public static String getResponseAsString(HttpResponse response) throws IOException {
        return response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity());
    }

    private static CloseableHttpResponse execute(HttpUriRequest request, int timeoutMillis) throws IOException {
        RequestConfig config = RequestConfig.custom().setConnectTimeout(timeoutMillis)
                .setConnectionRequestTimeout(timeoutMillis).setSocketTimeout(timeoutMillis).build();
        try (CloseableHttpClient client = HttpClients.custom().setDefaultRequestConfig(config).build()) {
            CloseableHttpResponse response = client.execute(request);
            if (response.getEntity() != null) {
                response.setEntity(new BufferedHttpEntity(response.getEntity()));
            }
            response.close();
            return response;
        }
    }
}
