/*
 * Exposes one static hook taking a conversation load listener and a message, which it neither
 * calls nor stores.
 */
package unnamed;

import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationLoadListener;

public final class ConversationLoads {
  // Does nothing.
  public static void deliverLoad(OnConversationLoadListener listener, String isEmptyMsg) {
  }
}
