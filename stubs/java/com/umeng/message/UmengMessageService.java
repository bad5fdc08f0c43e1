package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Umeng push (com.umeng.umsdk:push): the real SDK needs its native channel library,
 * Umeng's push servers and its common SDK (com.umeng.umsdk:common, not served here), so nothing
 * delivers pushes in this build. This stand-in keeps the shape the app builds on: a Service that
 * hands each Intent it is started with to onMessage, one at a time, off the UI thread, and stops
 * when none is left. Who starts it puts the message JSON (the Umeng message: "msg_id",
 * "display_type", "body": {"title", "text", "ticker", "custom", "after_open", ...}, "extra": {...})
 * as a String extra under "body", as the real push channel does.
 */
public abstract class UmengMessageService extends IntentService {
    public UmengMessageService() {
        super("UmengMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }

    public abstract void onMessage(Context context, Intent intent);
}
