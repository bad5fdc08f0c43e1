package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here). This stand-in keeps the conversations of each
 * user who logs in, in memory, in this process.
 * EMMessageBody: the content of a message.
 */
public abstract class EMMessageBody {
}
