/*
 * Loads a map of string keys to long values for one conversation by running a DispatchRunnable3 on
 * the easeui I/O thread, passing it this task, the conversation id, the constant 1 and the
 * caller's callback.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.manager.EaseThreadManager;

import java.util.Map;

public final class FetchUnreadCountsTask extends ResultLoader<Map<String, Long>> {
  public final GroupMemberUtils owner;
  public final String conversationId;

  public FetchUnreadCountsTask(GroupMemberUtils groupMemberUtils, String conversationId) {
    owner = groupMemberUtils;
    this.conversationId = conversationId;
  }

  @Override
  public final void load(@NonNull TaskCallback callback) {
    EaseThreadManager.getInstance().runOnIOThread(new DispatchRunnable3(this, conversationId, 1, callback));
  }
}
