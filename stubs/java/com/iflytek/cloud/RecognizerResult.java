package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK (a vendor jar with native code that talks to iFlytek's
 * servers; neither is available here): one recognition result, as the JSON text the recogniser
 * sends. The stand-in has no recogniser, so nothing here creates one.
 */
public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
