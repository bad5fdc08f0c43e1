package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here). This stand-in keeps the conversations of each
 * user who logs in, in memory, in this process.
 * EMOptions: the settings given to EMClient.init.
 */
public class EMOptions {
    private boolean acceptInvitationAlways = true;

    public void setAcceptInvitationAlways(boolean value) {
        // The value is stored, but nothing reads it, so it has no effect here.
        acceptInvitationAlways = value;
    }
}
