/*
 * Loads conversations from the server through the SDK chat manager, using a
 * FetchConversationsCallback built from this task and the caller's callback to deliver the result.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.List;

public final class FetchConversationsTask extends ResultLoader<List<EaseConversationInfo>> {
  public final ChatRoomService service;

  public FetchConversationsTask(ChatRoomService service) {
    this.service = service;
  }

  @Override
  public final void load(@NonNull TaskCallback callback) {
    EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(new FetchConversationsCallback(this, callback));
  }
}
