/*
 * Runs once per process before any screen exists. It stores the App and its application context in
 * statics, then wires the SDKs in a fixed order: activity tracking, the IM helper (which needs a
 * context), Bugly, the screen-on receiver, and push registration. The push callback runs later and
 * writes the device token into shared preferences under "device_token". That value is therefore
 * only present after onSuccess has run at least once.
 */
package com.valvaria.qplandgrafpertz;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.tencent.bugly.Bugly;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.valvaria.qplandgrafpertz.common.utils.ActivityManager;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.receiver.ScreenReceiver;
import com.valvaria.qplandgrafpertz.receiver.UMengPushIntentService;

/**
 * The application: keeps the application context for code that has no Activity at hand, lets
 * ActivityManager follow the live screens, prepares the IM helper and Bugly's update check once per
 * process, listens for the screen turning on (a broadcast only a receiver registered at run time
 * gets), and hands the push SDK the service that shows its messages.
 */
public class App extends Application {

    public static final String TAG = "App";

    /**
     * Both statics stay null until onCreate has run, so getInstance and getAppContext return null
     * if called earlier.
     */
    private static App instance;
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // Registered before any Activity can be created, so ActivityManager sees every screen's
        // lifecycle from the first one on.
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        HXHelper.getInstance().init(this);
        Bugly.init(this, Constant.BUGLY_APP_ID, false);
        registerReceiver(new ScreenReceiver(), new IntentFilter(Intent.ACTION_SCREEN_ON));
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setPushIntentServiceClass(UMengPushIntentService.class);
        // The device token that registration gives is what the login sends as device_token.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Overwrites any token stored earlier, so the latest successful registration wins.
                SpUtil.putString(appContext, "device_token", deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                // Failure is only logged; the stored device_token keeps its earlier value, or
                // stays absent on a first run.
                Log.w(TAG, "push registration failed: " + code + " " + message);
            }
        });
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Closes every screen of the app.
     */
    public void exitApp() {
        ActivityManager.getInstance().finishAllActivity();
    }
}
