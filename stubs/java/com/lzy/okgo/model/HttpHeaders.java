// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry: the members this app calls, handing on to OkHttp.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Request headers in the order they were put; a later put replaces the key's value. */
public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        if (headers != null) headersMap.putAll(headers.headersMap);
    }
}
