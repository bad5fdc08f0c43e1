package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here). This stand-in keeps the conversations of each
 * user who logs in, in memory, in this process.
 * EMGroupManager: the app only asks it to load the groups, and this stand-in has no group
 * server, so there are none to load.
 */
public class EMGroupManager {
    EMGroupManager() {
    }

    public synchronized void loadAllGroups() {
    }
}
