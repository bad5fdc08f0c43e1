package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Umeng push (com.umeng.umsdk:push): the real SDK needs its native channel library,
 * Umeng's push servers and its common SDK (com.umeng.umsdk:common, not served here). UMessage is
 * one push message read from its JSON: "msg_id", "display_type", "alias", the "body" object
 * ("ticker", "title", "text", "after_open", "url", "activity", "custom", "play_vibrate",
 * "play_lights", "play_sound"; read from the top level when there is no "body") and the "extra"
 * object of strings.
 */
public class UMessage {
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";

    public String msg_id;
    public String display_type;
    public String alias;
    public String ticker;
    public String title;
    public String text;
    public boolean play_vibrate;
    public boolean play_lights;
    public boolean play_sound;
    public String after_open;
    public String custom;
    public String url;
    public String activity;
    public Map<String, String> extra;

    private final JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        msg_id = json.optString("msg_id");
        display_type = json.optString("display_type", DISPLAY_TYPE_NOTIFICATION);
        alias = json.optString("alias");
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = json;
        }
        ticker = body.optString("ticker");
        title = body.optString("title");
        text = body.optString("text");
        play_vibrate = body.optBoolean("play_vibrate", true);
        play_lights = body.optBoolean("play_lights", true);
        play_sound = body.optBoolean("play_sound", true);
        after_open = body.optString("after_open");
        url = body.optString("url");
        activity = body.optString("activity");
        custom = body.optString("custom");
        JSONObject extraJson = json.optJSONObject("extra");
        if (extraJson != null) {
            extra = new HashMap<>();
            for (Iterator<String> keys = extraJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extraJson.getString(key));
            }
        }
    }
}
