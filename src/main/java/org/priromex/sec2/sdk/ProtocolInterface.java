/*
 * Contract for protocol classes that InputHandler loads by name: turn a JSON request into a
 * Response. MB is 1024 × 1024 bytes.
 */
package org.priromex.sec2.sdk;

import org.priromex.json.JSONObject;

public interface ProtocolInterface {

    long MB = 1048576;

    public Response accept(JSONObject request);
}
