/*
 * Process-wide singleton that holds the application context, one Bundle of extras and two listener
 * slots: one for register results and one for forgotten-password results. Callers chain
 * withBoolean, withInteger and withString to fill the Bundle, then call startActivity to launch a
 * class with those extras. The Bundle is never cleared here, so keys set for one launch stay
 * attached to later launches unless they are overwritten.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class UserRegisterAgent {

    private static UserRegisterAgent mInstance;

    private ForgetPassWordParameterCallBack forgetPassWordcallBack;

    private UserRegisterParameterCallBack callBack;

    private Bundle mBundle;

    private Context mContext;

    private UserRegisterAgent() {
    }

    private UserRegisterAgent(Context mContext) {
        this.mContext = mContext;
        this.mBundle = new Bundle();
    }

    public static synchronized UserRegisterAgent getInstance(Context context) {
        if (mInstance == null)
            mInstance = new UserRegisterAgent(context.getApplicationContext());
        return mInstance;
    }

    public Context getmContext() {
        return mContext;
    }

    private UserRegisterParameterCallBack getCallBack() {
        return callBack;
    }


    private void setRegisterCallback(UserRegisterParameterCallBack callBack) {
        this.callBack = callBack;
    }

    public UserRegisterParameterCallBack getRegister() {
        return this.callBack;
    }

    public ForgetPassWordParameterCallBack getForgetPassWordRegister() {
        return forgetPassWordcallBack;
    }

    /**
     * Returns the singleton so the caller can chain with* calls after setting the listener.
     */
    public UserRegisterAgent register(UserRegisterParameterCallBack callBack) {
        setRegisterCallback(callBack);
        return mInstance;
    }

    public UserRegisterAgent register(ForgetPassWordParameterCallBack callBack) {
        this.forgetPassWordcallBack = callBack;
        return mInstance;
    }

    public UserRegisterAgent withBoolean(@Nullable String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public UserRegisterAgent withInteger(@Nullable String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public UserRegisterAgent withString(@Nullable String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public void startActivity(Class<?> cls) {

        Intent intent = new Intent(mContext, cls);
        intent.putExtras(mBundle);
        // NEW_TASK is needed because the stored context is the application context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);

    }

    public void start() {

    }

}
