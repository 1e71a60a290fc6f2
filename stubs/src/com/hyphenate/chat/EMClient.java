// Stand-in for the Easemob chat SDK's EMClient (com.hyphenate.chat): no server; login is local and
// the chat manager is an in-memory message store.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private EMOptions options;
    private boolean debugMode;
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        // The context is ignored here; only the options are kept.
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** Signs in locally; error codes as the SDK's EMError (101 bad name, 102 bad password, 200 already signed in). */
    public void login(String userId, String password, EMCallBack callBack) {
        // The callback runs at once on the caller's thread, unlike the SDK, which answers later
        // from a background thread.
        if (TextUtils.isEmpty(userId)) {
            callBack.onError(101, "invalid user name");
        } else if (TextUtils.isEmpty(password)) {
            callBack.onError(102, "invalid password");
        } else if (currentUser != null) {
            callBack.onError(200, "user is already logged in");
        } else {
            currentUser = userId;
            callBack.onSuccess();
        }
    }

    /** Signs out and drops the signed-in user's local conversations and groups. */
    public void logout(boolean unbindToken) {
        // unbindToken is ignored here.
        currentUser = null;
        chatManager.conversations.clear();
        groupManager.groups.clear();
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
