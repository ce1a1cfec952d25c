/*
 * Contract for request handling: accept an agent message along with the name of the protocol class
 * to use, and report the protocol list as JSON.
 */
package org.priromex.sec2.sdk;

import com.priromex.sec2.sec2lib.http.model.AdapterMessage;

import org.priromex.json.JSONObject;

public interface InputHandlerInterface {

    public Response acceptRequest(AdapterMessage request, String protocolClass) throws Exception;

    public JSONObject getProtocolList();
}
