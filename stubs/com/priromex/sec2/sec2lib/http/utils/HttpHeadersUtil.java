/*
 * Replacement for the maker's agent library, which can't be had here: converts headers between
 * HttpClient, String[]{name, value} pairs and a name to value map.
 */
package com.priromex.sec2.sec2lib.http.utils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.Header;

public class HttpHeadersUtil {

    public static Map<String, String> convertToMap(Object[] headers) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Object header : headers) {
            String[] pair = (String[]) header;
            map.put(pair[0], pair[1]);
        }
        return map;
    }

    public static Object[] convertToStringArray(Header[] headers) {
        Object[] pairs = new Object[headers.length];
        for (int i = 0; i < headers.length; i++) {
            pairs[i] = new String[]{headers[i].getName(), headers[i].getValue()};
        }
        return pairs;
    }
}
