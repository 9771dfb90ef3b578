/*
 * Stand-in for the chat UI kit: one emoji, its code, its text and its image.
 */
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
    private String identityCode;
    private String emojiText;
    private int icon;

    public EaseEmojicon() {
    }

    public EaseEmojicon(int icon, String emojiText) {
        this.icon = icon;
        this.emojiText = emojiText;
    }

    public String getIdentityCode() { return identityCode; }
    public void setIdentityCode(String identityCode) { this.identityCode = identityCode; }
    public String getEmojiText() { return emojiText; }
    public void setEmojiText(String emojiText) { this.emojiText = emojiText; }
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
}
