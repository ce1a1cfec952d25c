/*
 * Replacement for the maker's JSON library, which can't be had here: hands the work on to org.json.
 */
package org.priromex.json;

public class JSONObject extends org.json.JSONObject {

    public JSONObject() {
    }

    private JSONObject(String source) {
        super(source);
    }

    /**
     * Parses JSON text; text that is not a JSON object throws org.json.JSONException.
     */
    public static JSONObject fromString(String source) {
        return new JSONObject(source);
    }
}
