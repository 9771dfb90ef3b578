/*
 * Stand-in for the chat service SDK: the settings the client is started with.
 */
package com.hyphenate.chat;

public class EMOptions {
    private String appKey = "";

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
