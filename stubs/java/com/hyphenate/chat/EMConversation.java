package com.hyphenate.chat;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here). This stand-in keeps the conversations of each
 * user who logs in, in memory, in this process.
 * EMConversation: the messages exchanged with one user, group or room, oldest first.
 */
public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk
    }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversationType.GroupChat;
        } else if (chatType == EMMessage.ChatType.ChatRoom) {
            return EMConversationType.ChatRoom;
        }
        return EMConversationType.Chat;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    /** Received messages not yet marked read. */
    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) {
            if (m.isUnread() && m.direct() == EMMessage.Direct.RECEIVE) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) {
            m.setUnread(false);
        }
    }

    public synchronized void markMessageAsRead(String messageId) {
        EMMessage m = find(messageId);
        if (m != null) {
            m.setUnread(false);
        }
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /** The newest message, or null when there is none. */
    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized EMMessage getLatestMessageFromOthers() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).direct() == EMMessage.Direct.RECEIVE) {
                return messages.get(i);
            }
        }
        return null;
    }

    /** Up to pageSize messages just older than startMsgId (the newest ones when it is empty), oldest first. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (!TextUtils.isEmpty(startMsgId)) {
            EMMessage start = find(startMsgId);
            end = start == null ? 0 : messages.indexOf(start);
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        EMMessage m = find(messageId);
        if (m != null && markAsRead) {
            m.setUnread(false);
        }
        return m;
    }

    public synchronized void removeMessage(String messageId) {
        EMMessage m = find(messageId);
        if (m != null) {
            messages.remove(m);
        }
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    /** Adds the message in time order (a message with a known id replaces that one). */
    public synchronized boolean insertMessage(EMMessage message) {
        EMMessage old = find(message.getMsgId());
        if (old != null) {
            messages.remove(old);
        }
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) {
            i--;
        }
        messages.add(i, message);
        return true;
    }

    /** Adds the message as the newest one. */
    public synchronized boolean appendMessage(EMMessage message) {
        EMMessage old = find(message.getMsgId());
        if (old != null) {
            messages.remove(old);
        }
        messages.add(message);
        return true;
    }

    public synchronized boolean updateMessage(EMMessage message) {
        EMMessage old = find(message.getMsgId());
        if (old == null) {
            return false;
        }
        messages.set(messages.indexOf(old), message);
        return true;
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
    }

    private EMMessage find(String messageId) {
        for (EMMessage m : messages) {
            if (TextUtils.equals(m.getMsgId(), messageId)) {
                return m;
            }
        }
        return null;
    }
}
