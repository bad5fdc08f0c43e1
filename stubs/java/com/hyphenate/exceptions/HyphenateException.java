package com.hyphenate.exceptions;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here): the SDK's checked exception, made with an
 * error code (see com.hyphenate.EMError) that nothing reads back.
 */
public class HyphenateException extends Exception {

    /**
     * The error code is dropped, where the SDK's exception keeps it for getErrorCode().
     */
    public HyphenateException(int errorCode, String message) {
        super(message);
    }
}
