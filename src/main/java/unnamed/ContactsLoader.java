/*
 * Loads the contact list for one user. When not logged in it fails at once with code -8 and a null
 * message. Otherwise it runs RepositoryTask variant 1 asynchronously, and that task reports to the
 * callback.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

public final class ContactsLoader extends ResultLoader<List<EaseUser>> {
    public final GroupMemberUtils groupMemberUtils;
    public final String userId;

    public ContactsLoader(GroupMemberUtils groupMemberUtils, String str) {
        this.groupMemberUtils = groupMemberUtils;
        this.userId = str;
    }

    @Override
    public final void load(@NonNull ValueCallback2 callback) {
        groupMemberUtils.getClass();
        if (!BaseChatRepository.isLoggedIn()) {
            callback.onError(-8, null);
        } else {
            // load returns before any result arrives; the callback is invoked from the task.
            BaseChatRepository.runAsync(new RepositoryTask(this, this.userId, callback, 1));
        }
    }
}
