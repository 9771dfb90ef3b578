/*
 * Stand-in for the chat service's call kit (audio and video calls need a device and servers): a
 * caller's name and avatar.
 */
package com.hyphenate.easecallkit.base;

public class EaseCallUserInfo {
    private String nickName;
    private String headImage;

    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getHeadImage() { return headImage; }
    public void setHeadImage(String headImage) { this.headImage = headImage; }
}
