package com.hyphenate;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here): told when the client connects, which here is
 * each login, on the SDK's callback thread.
 */
public interface EMConnectionListener {
    void onConnected();
}
