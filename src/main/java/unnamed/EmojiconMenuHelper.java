/*
 * Offers a static setter for an emoji menu listener whose body ignores the listener.
 */
package unnamed;

import com.hyphenate.easeui.modules.chat.interfaces.EaseEmojiconMenuListener;

public final class EmojiconMenuHelper {
    public static void setEmojiconMenuListener(EaseEmojiconMenuListener easeEmojiconMenuListener) {
    }
}
