/*
 * Connects a ContactListHelper to the chat SDK blacklist. loadBlackList reports error -8 when the
 * user is not logged in, and otherwise starts a server fetch whose result goes to a
 * BlackListFetchCallback. getBlackListLiveData exposes the blacklist manager's LiveData. applyList
 * replaces the manager's contents with the given users.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

public final class BlackListViewModel2 extends LiveDataTask {
    public final ContactListHelper owner;

    public BlackListViewModel2(ContactListHelper contactListHelper) {
        this.owner = contactListHelper;
    }

    @Override
    public final void loadBlackList(LiveDataCallback callback) {
        // The getClass() calls on the owner act only as null checks and throw if it is null.
        ContactListHelper presenter = this.owner;
        presenter.getClass();
        if (!Preconditions.isLoggedIn()) {
            callback.onError(-8, null);
        } else {
            // Asynchronous; the callback is completed later by BlackListFetchCallback, not by this
            // method.
            Preconditions.getChatClient().asyncGetBlackListFromServer(new BlackListFetchCallback(this, callback));
        }
    }

    @Override
    public final LiveData<List<EaseUser>> getBlackListLiveData() {
        ContactListHelper presenter = this.owner;
        presenter.getClass();
        return Preconditions.getBlackListManager().getLiveData();
    }

    @Override
    public final void applyList(Object obj) {
        List<EaseUser> list = (List<EaseUser>) obj;
        ContactListHelper presenter = this.owner;
        presenter.getClass();
        // With no manager the list is dropped silently.
        if (Preconditions.getBlackListManager() != null) {
            // Clears first, so the stored list ends up as exactly the given users and not a merge.
            Preconditions.getBlackListManager().clear();
            Preconditions.getBlackListManager().addAll(EaseUserEntity.fromEaseUsers(list));
        }
    }

    @Override
    public final boolean isValidItem(Object obj) {
        // Accepts every list, including empty ones.
        List<EaseUser> list = (List<EaseUser>) obj;
        return true;
    }
}
