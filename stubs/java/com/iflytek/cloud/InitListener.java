package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK (a vendor jar with native code that talks to iFlytek's
 * servers; neither is available here): told whether a speech engine started (code 0) or not.
 */
public interface InitListener {
    void onInit(int code);
}
