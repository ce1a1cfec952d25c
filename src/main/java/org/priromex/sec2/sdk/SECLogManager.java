/*
 * Wraps a java.util.logging Logger and remembers the last message logged with a text.
 * getErrorObject returns that message under the key "message".
 */
package org.priromex.sec2.sdk;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.priromex.json.JSONObject;

public class SECLogManager {

    /**
     * With the no-argument constructor, records go to a logger named after this class.
     */
    private Logger logger = Logger.getLogger(SECLogManager.class.getName());

    private String message;

    public SECLogManager() {
    }

    public SECLogManager(String className) {
        logger = Logger.getLogger(className);
    }

    public void log(String message, Level level) {
        logger.log(level, message);
        this.message = message;
    }

    public void log(String message, Throwable e, Level level) {
        logger.log(level, message, e);
        this.message = message;
    }

    
    /**
     * Unlike the other log methods, this one leaves the stored message unchanged.
     */
    public void log(Throwable e, Level level) {
        logger.log(level, "", e);
    }

    public JSONObject getErrorObject() {
        JSONObject error = new JSONObject();
        error.put("message", message);

        return error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
