/*
 * Two static helpers taking a chat layout listener with either a string or a chat message; both
 * bodies are empty, so calls do nothing.
 */
package unnamed;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;

public final class ChatLayoutHelper {
    public static void applyText(OnChatLayoutListener onChatLayoutListener, String str) {
    }

    public static void applyMessage(OnChatLayoutListener onChatLayoutListener, EMMessage eMMessage) {
    }
}
