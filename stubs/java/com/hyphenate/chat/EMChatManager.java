package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here). This stand-in keeps the conversations of each
 * user who logs in, in memory, in this process.
 * EMChatManager: the conversations of the logged-in user (kept per user, so they come back at the
 * next login) and the message listeners. sendMessage stores the message in its conversation,
 * marks it sent, then tells the message's status callback and the listeners (onMessageChanged
 * with Status.SUCCESS) on the callback thread; without a logged-in user it fails with
 * EMError.USER_NOT_LOGIN. There is no server to hand messages to other users; messages that
 * arrive for the current user come in through receiveMessages.
 */
public class EMChatManager {
    private final EMClient client;
    /**
     * These are held only in memory, so every conversation is lost when the process ends; the real
     * SDK keeps them in its local database.
     */
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** The current user's conversations (an empty map when nobody is logged in). */
    private synchronized Map<String, EMConversation> store() {
        String user = client.getCurrentUser();
        if (user == null) {
            return new LinkedHashMap<>();
        }
        Map<String, EMConversation> map = conversationsByUser.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversationsByUser.put(user, map);
        }
        return map;
    }

    /** Conversations are held in memory already, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(store());
    }

    /** The conversation with this id, or null. */
    public EMConversation getConversation(String id) {
        return getConversation(id, null, false);
    }

    /** The conversation with this id; a new empty one when createIfNotExists (and someone is logged in). */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        Map<String, EMConversation> map = store();
        EMConversation c = map.get(id);
        if (c == null && createIfNotExists && client.getCurrentUser() != null) {
            c = new EMConversation(id, type != null ? type : EMConversation.EMConversationType.Chat);
            map.put(id, c);
        }
        return c;
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation c = store().remove(id);
        if (c != null && deleteMessages) {
            c.clearAllMessages();
        }
        return c != null;
    }

    private EMConversation conversationOf(EMMessage message) {
        return getConversation(message.conversationId(), EMConversation.typeOf(message.getChatType()), true);
    }

    /** Stores the message in its conversation without sending it or telling anyone. */
    public void saveMessage(EMMessage message) {
        EMConversation c = conversationOf(message);
        if (c != null) {
            c.insertMessage(message);
        }
    }

    /** Stores messages (e.g. history from the app's own server) in their conversations, in time order; no listener is told. */
    public synchronized void importMessages(List<EMMessage> messages) {
        if (messages == null) {
            return;
        }
        for (EMMessage m : messages) {
            saveMessage(m);
        }
    }

    /**
     * The message never leaves this process and is marked SUCCESS whoever its receiver is, where
     * the real SDK reports success only after its server accepts the message.
     */
    public void sendMessage(final EMMessage message) {
        final String user = client.getCurrentUser();
        if (TextUtils.isEmpty(message.getFrom())) {
            message.setFrom(user);
        }
        message.setDirection(EMMessage.Direct.SEND);
        message.setUnread(false);
        message.setStatus(EMMessage.Status.INPROGRESS);
        final EMConversation c = user == null ? null : conversationOf(message);
        if (c != null) {
            c.appendMessage(message);
        }
        client.runOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                EMCallBack callback = message.getMessageStatusCallback();
                if (c == null) {
                    message.setStatus(EMMessage.Status.FAIL);
                    if (callback != null) {
                        callback.onError(user == null ? EMError.USER_NOT_LOGIN : EMError.MESSAGE_INVALID,
                                user == null ? "User is not logged in" : "message has no receiver");
                    }
                    return;
                }
                message.setStatus(EMMessage.Status.SUCCESS);
                if (callback != null) {
                    callback.onSuccess();
                }
                for (EMMessageListener l : messageListeners) {
                    l.onMessageChanged(message, EMMessage.Status.SUCCESS);
                }
            }
        });
    }

    /**
     * Not in the real SDK, where the server pushes them: messages arriving for the current user.
     * Each is stored, unread, as received, and the listeners' onMessageReceived is called with
     * them on the callback thread. Without a logged-in user nothing happens.
     */
    public void receiveMessages(List<EMMessage> messages) {
        if (client.getCurrentUser() == null || messages == null || messages.isEmpty()) {
            return;
        }
        final List<EMMessage> received = new ArrayList<>(messages);
        for (EMMessage m : received) {
            m.setDirection(EMMessage.Direct.RECEIVE);
            m.setUnread(true);
            m.setStatus(EMMessage.Status.SUCCESS);
            saveMessage(m);
        }
        client.runOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                for (EMMessageListener l : messageListeners) {
                    l.onMessageReceived(Collections.unmodifiableList(received));
                }
            }
        });
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }
}
