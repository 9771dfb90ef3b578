/*
 * Stand-in for the chat UI kit: where the kit asks the app for its emoji.
 */
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseEmojicon;

import java.util.Map;

public interface EaseEmojiconInfoProvider {
    EaseEmojicon getEmojiconInfo(String identityCode);

    Map<String, Object> getTextEmojiconMapping();
}
