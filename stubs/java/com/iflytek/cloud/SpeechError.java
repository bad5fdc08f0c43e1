package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK (a vendor jar with native code that talks to iFlytek's
 * servers; neither is available here): an error of the speech service, with its code and text.
 */
public class SpeechError extends Exception {
    /**
     * Nothing here returns this code on its own, unlike the SDK's SpeechError, which has
     * getErrorCode().
     */
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    /** The text of the error, followed by its code when withCode is true. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? description + "(错误码:" + errorCode + ")" : description;
    }
}
