/*
 * Creates a group. load passes the stored name, description, members, reason and options to the
 * group manager's asynchronous create call. A CreateGroupCallback wraps this task and the caller's
 * callback to carry the outcome back. All inputs are fixed at construction, so each load call
 * sends a new create request with the same values.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupOptions;

public final class CreateGroupTask extends ResultLoader<EMGroup> {
  public final GroupMemberUtils owner;
  public final String groupName;
  public final String description;
  public final String[] members;
  public final String reason;
  public final EMGroupOptions options;

  public CreateGroupTask(GroupMemberUtils groupMemberUtils,
      String groupName,
      String description, String[] members,
      String reason,
      EMGroupOptions groupOptions) {
    owner = groupMemberUtils;
    this.groupName = groupName;
    this.description = description;
    this.members = members;
    this.reason = reason;
    options = groupOptions;
  }

  @Override
  public final void load(@NonNull TaskCallback callback) {
    owner.getClass();
    Preconditions.getGroupManager().asyncCreateGroup(groupName, description, members, reason, options, new CreateGroupCallback(this, callback));
  }
}
