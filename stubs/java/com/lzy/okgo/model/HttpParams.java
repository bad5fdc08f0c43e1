// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry: the members this app calls, handing on to OkHttp.
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Request params in the order they were put; a key may hold several values. */
public class HttpParams {

    /**
     * Text only; OkGo's HttpParams also holds files in fileParamsMap.
     */
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params == null) return;
        for (String key : params.urlParamsMap.keySet()) {
            urlParamsMap.put(key, new ArrayList<>(params.urlParamsMap.get(key)));
        }
    }

    /** isReplace (default true) replaces earlier values of the key; false adds beside them. A null key or value is not put. */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = urlParamsMap.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }
}
