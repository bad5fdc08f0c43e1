package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for the iFlytek MSC speech SDK (a vendor jar with native code that talks to iFlytek's
 * servers; neither is available here): the process-wide handle the app creates with its
 * parameters ("appid=...") and destroys when done. There is no engine behind it.
 */
public class SpeechUtility {
    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    /** Creates the handle once; later calls return the same one until destroy(). */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility(params);
        }
        return utility;
    }

    /** The handle createUtility made, or null. */
    public static synchronized SpeechUtility getUtility() {
        return utility;
    }

    public boolean destroy() {
        synchronized (SpeechUtility.class) {
            if (utility == this) {
                utility = null;
            }
        }
        return true;
    }
}
