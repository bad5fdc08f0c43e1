package com.umeng.message;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for Umeng push (com.umeng.umsdk:push): the real SDK needs its native channel library,
 * Umeng's push servers and its common SDK (com.umeng.umsdk:common, not served here). The real
 * service receives the push channel's intents and reports notification clicks and dismissals to
 * Umeng's statistics; with no server here it only logs the intents it gets (action and extras).
 */
public class UmengMessageIntentReceiverService extends IntentService {
    private static final String TAG = "UmengMessageReceiver";

    public UmengMessageIntentReceiverService() {
        super("UmengMessageIntentReceiverService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            Log.i(TAG, "action=" + intent.getAction() + " extras=" + intent.getExtras());
        }
    }
}
