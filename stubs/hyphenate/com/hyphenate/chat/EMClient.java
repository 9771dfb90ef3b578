/*
 * Stand-in for the chat service SDK's client: logs one user of this machine in to
 * LocalChatServer and hands out the managers that act for that user.
 */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Checks logins against LocalChatServer in memory, where the first login of a name creates the
 * account, and calls the callback on the caller's thread before returning. The real SDK
 * authenticates over the network and answers asynchronously. The client keeps only the current
 * user name, so logging out just clears it.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final EMPushManager pushManager = new EMPushManager();
    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        if (options != null) {
            this.options = options;
        }
    }

    public boolean isSdkInited() {
        return context != null;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void login(String username, String password, EMCallBack callback) {
        try {
            LocalChatServer.getInstance().checkLogin(username, password);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        String current = currentUser;
        if (current != null && !current.equals(username)) {
            callback.onError(EMError.USER_ALREADY_LOGIN, "another user is logged in: " + current);
            return;
        }
        currentUser = username;
        callback.onSuccess();
    }

    /** The local chat server issues no tokens, so a token login always fails authentication. */
    public void loginWithToken(String username, String token, EMCallBack callback) {
        callback.onError(EMError.USER_AUTHENTICATION_FAILED, "the local chat server issues no tokens");
    }

    /**
     * unbindToken is ignored and the result is always success, whereas the real SDK unbinds the
     * device's push token when asked to.
     */
    public int logout(boolean unbindToken) {
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }
}
