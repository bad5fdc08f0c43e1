package com.valvaria.qplandgrafpertz;

import android.app.Application;
import android.content.Context;

import com.valvaria.qplandgrafpertz.common.utils.ActivityManager;

/**
 * The application: keeps the application context for code that has no Activity at hand, lets
 * ActivityManager follow the live screens, and prepares the IM helper once per process.
 */
public class App extends Application {

    public static final String TAG = "App";

    private static App instance;
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        HXHelper.getInstance().init(this);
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
