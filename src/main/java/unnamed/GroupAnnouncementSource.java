/*
 * Supplies a group's announcement as a LiveData task. loadFromDb reads the announcement of the
 * locally known group. createCall asks the server for it through an AnnouncementCallback.
 * shouldFetch returns true for every value, and saveCallResult stores nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMGroupManager;

public final class GroupAnnouncementSource extends LiveDataTask {
    public final GroupMemberUtils repository;
    public final String groupId;

    public GroupAnnouncementSource(GroupMemberUtils groupMemberUtils, String str) {
        this.repository = groupMemberUtils;
        this.groupId = str;
    }

    @Override
    public final void createCall(@NonNull FetchCallback fetchCallback) {
        this.repository.getClass();
        EMGroupManager manager = Preconditions.groupManager();
        AnnouncementCallback announcementCallback = new AnnouncementCallback(this, fetchCallback);
        manager.asyncFetchGroupAnnouncement(this.groupId, announcementCallback);
    }

    @Override
    public final LiveData<String> loadFromDb() {
        ChatHelper.getInstance().getClass();
        // getGroup's result is dereferenced directly, so the group must be known to the local
        // group manager.
        String announcement = ChatHelper.getGroupManager().getGroup(this.groupId).getAnnouncement();
        this.repository.getClass();
        return new MutableLiveData<>(announcement);
    }

    @Override
    public final void saveCallResult(Object obj) {
    }

    @Override
    public final boolean shouldFetch(Object obj) {
        return true;
    }
}
