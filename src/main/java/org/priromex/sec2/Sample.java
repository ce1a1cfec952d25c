/*
 * Answers each protocol request with a fixed placeholder: accept logs a notice, sets status 200
 * and attaches a one-key JSON object as data, while any exception instead sets status 500 and logs
 * a warning.
 */
package org.priromex.sec2;

import java.util.logging.Level;

import org.apache.http.HttpStatus;
import org.priromex.json.JSONObject;
import org.priromex.sec2.sdk.ProtocolInterface;
import org.priromex.sec2.sdk.Response;
import org.priromex.sec2.sdk.SECLogManager;

public class Sample implements ProtocolInterface {

    private final SECLogManager logger;

    public Sample() {
        logger = new SECLogManager(Sample.class.getName());
    }

    /**
     * Sets the response status to 500 and puts the message under the key "error"; the message can
     * be null when the exception carries none.
     */
    private JSONObject processError(Response response, String error) {
        response.setStatus(HttpStatus.SC_INTERNAL_SERVER_ERROR);
        JSONObject errorObject = new JSONObject();
        errorObject.put("error", error);

        return errorObject;
    }


    //!!!Implement your Protocol logic here
    @Override
    public Response accept(JSONObject jsonObject) {
        // Created before the try block so the catch path can still set its status and the same
        // object is returned.
        Response response = new Response();
        try {
            logger.log("This is a response from the sample adapter. " +
                            "Please use one of the reference adapters instead or implement your own here",
                    Level.INFO);
            response.setStatus(HttpStatus.SC_OK);
            // The incoming jsonObject is never read, so the data is identical for every call.
            JSONObject resp = new JSONObject();
            resp.put("yourKey", "yourResult");
            response.setData(resp);
        } catch (Exception e) {
            processError(response, e.getLocalizedMessage());
            logger.log("Error message here ...", e, Level.WARNING);
        }

        return response;
    }
}
