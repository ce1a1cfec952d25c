package org.priromex.sec2.utils;

import com.google.gson.Gson;

/**
 * Turns the messages exchanged with the agent into JSON text and back.
 */
public class AdapterMessageUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
