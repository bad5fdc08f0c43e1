// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: the members this app calls, handing on to OkHttp (and Glide for images).
package com.lidroid.xutils.http;

/** What HttpUtils.send hands back for the request it started (the app only passes it on). */
public class HttpHandler<T> {
}
