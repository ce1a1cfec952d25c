/*
 * Handles a message from the agent either as an outbound HTTP call or by handing it to a protocol
 * class loaded by name. A message with a non-blank request address is sent as HTTP with the
 * message's own timeout, and the reply becomes a Response with status, body and headers. Otherwise
 * the named class is instantiated, given the parsed JSON content, and its Response gets a JSON
 * Content-Type header appended. Failures are wrapped in the adapter exception types.
 */
package org.priromex.sec2.sdk;

import com.priromex.sec2.sec2lib.http.factories.RequestFactory;
import com.priromex.sec2.sec2lib.http.model.AdapterMessage;
import com.priromex.sec2.sec2lib.http.utils.HttpHeadersUtil;
import com.priromex.sec2.sec2lib.http.utils.HttpUtil;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.StatusLine;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;
import org.apache.http.util.EntityUtils;
import org.eclipse.jetty.util.StringUtil;
import org.priromex.json.JSONObject;
import org.priromex.sec2.exceptions.AbstractAdapterRequestException;
import org.priromex.sec2.exceptions.concrete.AdapterRemoteHttpGeneralException;
import org.priromex.sec2.exceptions.concrete.AdapterRemoteHttpTimeoutException;
import org.priromex.sec2.exceptions.concrete.AdapterRequestException;

public class InputHandler implements InputHandlerInterface {

    private static final SECLogManager LOGGER = new SECLogManager(InputHandler.class.getName());

    @Override
    public Response acceptRequest(AdapterMessage adapterRequest, String protocolClass) throws AbstractAdapterRequestException {

        Response response = null;

        if (isHttpRequest(adapterRequest)) {
            response = this.onHttpRequest(adapterRequest);
        } else {
            response = this.onAdapterRequest(adapterRequest, protocolClass);
        }
        return response;
        
        
        
    }

    public boolean isHttpRequest(AdapterMessage adapterRequest) {
        boolean isHttp = false;
        
        // Jetty's isNotBlank treats null, empty and whitespace-only addresses as blank, so those
        // go to the protocol-class path.
        if(StringUtil.isNotBlank(adapterRequest.getRequestAddress())) {
            isHttp = true;
        }
        
        return isHttp;
    }

    private Response onAdapterRequest(AdapterMessage adapterRequest, String className) throws AdapterRequestException {

        try {
            // A fresh instance is made per request; the class needs a public no-argument
            // constructor and must implement ProtocolInterface, or the resulting exception is
            // wrapped below.
            ProtocolInterface protocolInterface = (ProtocolInterface) Class.forName(className).newInstance();
            Response response = protocolInterface.accept(JSONObject.fromString(adapterRequest.getContent()));
            response = addContentType(response);
            return response;
        }
        catch (Exception ex) {
            // Every failure, including one thrown inside accept or while parsing the JSON, is
            // reported with the full request text.
            throw new AdapterRequestException("error during processing adapter request", adapterRequest.toString(), ex);
        }
    }

    private Response addContentType(Response response) {
        // Each header is a two-element name/value array, the same shape the header list already
        // holds.
        String[] contentTypeHeader = new String[]{"Content-Type", "application/json"};

        Object[] responseHeaders = response.getHeaders();

        if(responseHeaders == null) {
            Object[] newHeadersArray = new Object[]{contentTypeHeader};
            response.setHeaders(newHeadersArray);
        } else {
            // Arrays.asList is fixed-size, so it is copied into an ArrayList before appending; an
            // existing Content-Type is kept, e.g. two headers become three.
            List<Object> actualHeadersList = new ArrayList<>(Arrays.asList(responseHeaders));
            actualHeadersList.add(contentTypeHeader);
            response.setHeaders(actualHeadersList.toArray());
        }

        return response;
    }

    private Response onHttpRequest(AdapterMessage adapterRequest) throws AbstractAdapterRequestException {

        try {

            HttpRequest httpRequest = RequestFactory.prepareHttpRequest(adapterRequest.getHttpMethod(),
                    adapterRequest.getHeaders(),
                    adapterRequest.getRequestAddress(),
                    adapterRequest.getContent());

            HttpResponse httpResponse = null;
            try {
                
                // The timeout comes from the message and is in milliseconds, as the timeout error
                // text states.
                httpResponse = HttpUtil.executeAndGetResponse(httpRequest, adapterRequest.getMessageTimeout());
            }
            catch (HttpHostConnectException | UnknownHostException ex) {
                // An unreachable or unknown host becomes a 503 response instead of an exception,
                // so the caller gets a status rather than an error.
                httpResponse = handleServiceUnavailable(ex, httpRequest);
            }

            int statusCode = httpResponse.getStatusLine().getStatusCode();
            // Statuses 200 to 299 count as success; anything else is logged with its body but
            // still returned to the caller as a normal response.
            if (statusCode < HttpStatus.SC_OK || statusCode > 299) {
                String responseContent = HttpUtil.getResponseAsString(httpResponse);
                LOGGER.log("http call " + httpRequest + " was not successful: " + statusCode + ", content: " + responseContent, Level.WARNING);
            }

            return prepareHttpResponse(httpResponse);
        }  catch (Exception ex) {
            
            // Read and connect timeouts are reported as timeouts; everything else becomes a general
            // error.
            if(ex instanceof InterruptedIOException){
                throw new AdapterRemoteHttpTimeoutException("external service doesn't respond within the timeout period of " + adapterRequest.getMessageTimeout() + "ms",
                        adapterRequest.toString(), ex);
            }
            
            // Everything else, such as failures while building the request or reading the body,
            // becomes a general error.
            throw new AdapterRemoteHttpGeneralException("error during executing http request", ex);
        }
    }

    // Builds a 503 Service Unavailable response when the remote host can't be reached
    private HttpResponse handleServiceUnavailable(Exception ex, HttpRequest httpRequest) {
        LOGGER.log("on http call (" + httpRequest + ") exception occurs", ex, Level.WARNING);

        // This response has no entity, so prepareHttpResponse leaves the HTTP data unset and
        // returns only the status and empty headers.
        StatusLine statusline = new BasicStatusLine(HttpVersion.HTTP_1_0, HttpStatus.SC_SERVICE_UNAVAILABLE, "Service Unavailable");
        return new BasicHttpResponse(statusline);
    }

    private Response prepareHttpResponse(HttpResponse httpResponse) throws IOException {
        Response response = new Response();

        response.setStatus(httpResponse.getStatusLine().getStatusCode());

        if (httpResponse.getEntity() != null) {
            response.setHttpData(EntityUtils.toString(httpResponse.getEntity()));
        }

        // Headers are turned into string arrays, matching the name/value shape used by
        // addContentType.
        response.setHeaders(HttpHeadersUtil.convertToStringArray(httpResponse.getAllHeaders()));

        return response;
    }

    @Override
    public JSONObject getProtocolList() {
        return null;
    }
}
