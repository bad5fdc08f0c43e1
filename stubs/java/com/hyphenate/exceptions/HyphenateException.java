package com.hyphenate.exceptions;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here): the SDK's checked exception, with an error
 * code (see com.hyphenate.EMError).
 */
public class HyphenateException extends Exception {
    private int errorCode = -1;

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
