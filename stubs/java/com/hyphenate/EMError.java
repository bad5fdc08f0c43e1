package com.hyphenate;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here): the error codes the stand-in reports, with
 * the real SDK's values.
 */
public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int MESSAGE_INVALID = 500;
}
