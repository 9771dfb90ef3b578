/*
 * Stand-in for the chat service SDK: the public profile of a user.
 */
package com.hyphenate.chat;

public class EMUserInfo {
    private final String userId;
    private String nickname;
    private String avatarUrl;

    EMUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
