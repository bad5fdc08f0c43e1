package com.hyphenate;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here): the result of an asynchronous call, delivered
 * on the SDK's callback thread.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
