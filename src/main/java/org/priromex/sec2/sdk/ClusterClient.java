package org.priromex.sec2.sdk;

import com.google.gson.Gson;
import com.priromex.sec2.sec2lib.cluster.model.ClusterJsonFields;
import com.priromex.sec2.sec2lib.http.utils.HttpUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.springframework.util.StringUtils;

public class ClusterClient {
    private static final SECLogManager LOGGER = new SECLogManager(ClusterClient.class.getName());
    private static final String POSTFIX_URL = "/getProperAgentAddressInCluster/";
    private static final long TIMEOUT = 60000L;
    private static final Gson GSON = new Gson();
    /**
     * Overwritten in the constructor; the 1000 only holds if that parse never runs.
     */
    long adapterConnectionIntervalLong = 1000;

    public ClusterClient(AgentConfig agentConfig) {
        this.adapterConnectionIntervalLong = agentConfig.getAdapterConnectionIntervalLong();
    }

    /**
     * Blocks until some member returns a usable address, so it returns null only for a null or
     * empty list. Interrupts during the sleep are swallowed and the loop carries on.
     */
    public String getProperAgentAddressInCluster(List<String> memberAddressList, String adapterId) {
        String result = null;
        if (memberAddressList != null && !memberAddressList.isEmpty()) {
            Random r = new Random(System.currentTimeMillis());
            while (result == null) {
                // nextInt(256) gives 0 to 255, reduced modulo the list size. With three members, a
                // draw of 200 gives 200 % 3 = 2, the third address.
                int memberIndex = r.nextInt(256) % memberAddressList.size();
                LOGGER.log("cluster members index = " + memberIndex, Level.FINE);
                String memberAddress = memberAddressList.get(memberIndex);
                LOGGER.log("cluster members address = " + memberAddress, Level.INFO);

                String httpContent = executeHttpCall(memberAddress, adapterId);
                result = processHttpContent(httpContent);
                if (result == null) {
                    try {
                        Thread.sleep(adapterConnectionIntervalLong);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
        return result;
    }

    private String processHttpContent(String content) {
        String result = null;
        if (isValid(content)) {
            Map<String, String> jsonResponse = parseJson(content);
            if (jsonResponse != null) {
                String clusterStatus = jsonResponse.get(ClusterJsonFields.clusterStatus.name());
                if (isValid(clusterStatus)) {
                    // Status matching is exact and case-sensitive. Any other non-empty status is
                    // logged with the optional clusterMessage and yields null.
                    if ("OK".equals(clusterStatus)) {
                        String properAgentAddressCandidate = jsonResponse.get(ClusterJsonFields.properAgentAddressCandidate.name());
                        if (isValid(properAgentAddressCandidate)) {
                            result = properAgentAddressCandidate;
                        } else {
                            LOGGER.log("response from agents cluster doesn't contain valid 'properAgentAddressCandidate' field", Level.WARNING);
                        }
                    } else {
                        StringBuilder logMessage = new StringBuilder();
                        logMessage.append("received error from agents cluster: clusterStatus=");
                        logMessage.append(clusterStatus);
                        String clusterMessage = jsonResponse.get(ClusterJsonFields.clusterMessage.name());
                        if (isValid(clusterMessage)) {
                            logMessage.append(", clusterMessage=");
                            logMessage.append(clusterMessage);
                        }
                        LOGGER.log(logMessage.toString(), Level.WARNING);
                    }
                } else {
                    LOGGER.log("response from agents cluster doesn't contain valid 'clusterStatus' fields", Level.WARNING);
                }
            }
        }
        return result;
    }

    private Map<String, String> parseJson(String content) {
        Map<String, String> fromJson = null;
        try {
            // Gson's raw Map conversion. Malformed JSON is logged and yields null, which
            // processHttpContent treats as a failed attempt.
            fromJson = GSON.fromJson(content, Map.class);
        } catch (Exception e) {
            LOGGER.log("unable to parse json response from agents cluster service", e, Level.WARNING);
        }
        return fromJson;
    }

    private String executeHttpCall(String memberAddress, String adapterId) {
        String content = null;
        HttpResponse clusterHttpResponse = null;
        try {
            HttpGet httpGetRequest = new HttpGet(getUrl(memberAddress, adapterId));
            // Uses a 60-second timeout; the other arguments are left false or null. An IOException
            // leaves the response null, which is logged below.
            clusterHttpResponse = HttpUtil.executeRequest(httpGetRequest, TIMEOUT, false, null, false,
                    null, null, null);
        } catch (IOException e) {
            LOGGER.log("exception on connection to agent cluster service", e, Level.WARNING);
        }

        if (clusterHttpResponse != null) {
            int statusCode = clusterHttpResponse.getStatusLine().getStatusCode();
            // Accepts any 2xx code, 200 through 299.
            if (statusCode >= HttpStatus.SC_OK && statusCode <= 299) {
                content = readContent(clusterHttpResponse);
            } else {
                LOGGER.log("received not OK respone on connection to agent cluster service" + statusCode, Level.WARNING);
            }
        } else {
            LOGGER.log("no response on connection to agent cluster service", Level.WARNING);
        }
        return content;
    }

    private String readContent(HttpResponse clusterHttpResponse) {
        String content = null;
        HttpEntity entity = clusterHttpResponse.getEntity();
        Header contentType = entity.getContentType();
        if (contentType != null && contentType.getValue() != null &&
                contentType.getValue().startsWith("application/json")) {
            try {
                content = EntityUtils.toString(entity);
            } catch (Exception e) {
                LOGGER.log("unable to parse response from agents cluster service", e, Level.WARNING);
            }
        } else {
            LOGGER.log("received content type not match response from agent cluster service", Level.WARNING);
        }
        return content;
    }

    private boolean isValid(String test) {
        // Rejects both null and the empty string.
        return !StringUtils.isEmpty(test);
    }

    private String getUrl(String memberAddress, String adapterId) {
        return "http://" + memberAddress + POSTFIX_URL + adapterId;
    }
}
