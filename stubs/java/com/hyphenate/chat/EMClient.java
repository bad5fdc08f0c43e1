package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here). This stand-in keeps the conversations of each
 * user who logs in, in memory, in this process.
 * EMClient: the entry point. login has no server to check the password against, so any
 * non-empty user name and password log that user in; the user stays logged in until logout.
 * Callbacks and listeners are called on one background thread, as the real SDK calls them off
 * the UI thread.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final ExecutorService callbackThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "EMClient-callback");
            t.setDaemon(true);
            return t;
        }
    });
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    /**
     * This is kept only in memory, so each process starts logged out; the real SDK remembers the
     * login and can log back in automatically.
     */
    private String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** The conversations live in memory in this process: there is nothing to set up. */
    public void init(Context context, EMOptions options) {
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Logs the user in (an empty name or password, or a user already logged in, is an error). */
    public void login(final String username, final String password, final EMCallBack callback) {
        runOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                int code;
                String error;
                synchronized (EMClient.this) {
                    if (TextUtils.isEmpty(username)) {
                        code = EMError.INVALID_USER_NAME;
                        error = "username is empty";
                    } else if (TextUtils.isEmpty(password)) {
                        code = EMError.INVALID_PASSWORD;
                        error = "password is empty";
                    } else if (currentUser != null) {
                        code = EMError.USER_ALREADY_LOGIN;
                        error = "User is already login";
                    } else {
                        currentUser = username;
                        code = EMError.EM_NO_ERROR;
                        error = null;
                    }
                }
                if (code != EMError.EM_NO_ERROR) {
                    if (callback != null) callback.onError(code, error);
                    return;
                }
                if (callback != null) callback.onSuccess();
            }
        });
    }

    /** Logs out at once; returns EMError.EM_NO_ERROR. The user's conversations stay for the next login. */
    public int logout(boolean unbindToken) {
        // unbindToken is ignored because there is no push token here; the real SDK unbinds the
        // device's push token when it is true.
        synchronized (this) {
            currentUser = null;
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(final boolean unbindToken, final EMCallBack callback) {
        runOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                logout(unbindToken);
                if (callback != null) callback.onSuccess();
            }
        });
    }

    /** The logged-in user's name, or null. */
    public synchronized String getCurrentUser() {
        return currentUser;
    }

    void runOnCallbackThread(Runnable task) {
        callbackThread.execute(task);
    }
}
