/*
 * On success, casts the fetched value to a list, converts it with EaseUserEntity.fromEaseUsers and
 * hands it to the conversation list after refreshing that list. Nothing happens if no conversation
 * list is available, and errors are ignored.
 */
package unnamed;

import com.hyphenate.EMValueCallBack;

import java.util.List;

public final class ConversationListCallback implements EMValueCallBack {
  public final AutoLoginOwner owner;

  public ConversationListCallback(AutoLoginOwner autoLoginOwner) {
    owner = autoLoginOwner;
  }

  @Override
  public final void onSuccess(Object obj) {
    List conversations = (List) obj;
    owner.getClass();
    if (Preconditions.getConversationList() != null) {
      Preconditions.getConversationList().refresh();
      Preconditions.getConversationList().setConversations(EaseUserEntity.fromEaseUsers(conversations));
    }
  }

  @Override
  public final void onError(int i, String str) {
  }
}
