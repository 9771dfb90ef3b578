/*
 * LiveDataTask for one user's profile: loadFromDb reads the stored EaseUser, createCall fetches
 * the user through EMClient's userInfoManager with a UserInfoFetchCallback, and saveCallResult
 * stores the fetched user only when recacheUser was true. shouldFetch returns true for any stored
 * value, so in SwitchingObserver's kind 0 path every load goes on to createCall.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

public final class UserInfoLoadTask extends LiveDataTask {
    public final String userId;
    public final boolean shouldCache;
    public final ContactListHelper repository;

    public UserInfoLoadTask(ContactListHelper contactListHelper, String userId, boolean recacheUser) {
        repository = contactListHelper;
        this.userId = userId;
        shouldCache = recacheUser;
    }

    @Override
    public final void createCall(LiveDataCallback callback) {
        ChatHelper chatHelper = ChatHelper.getInstance();
        chatHelper.getClass();
        String id = userId;
        // An id that ChatHelper treats as the own conversation is replaced by the logged-in user's
        // id, and that resolved id is also what the callback receives.
        if (ChatHelper.isOwnConversationId(id)) {
            id = EMClient.getInstance().getCurrentUser();
        }
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{id}, new UserInfoFetchCallback(this, callback, id));
    }

    @Override
    public final LiveData<EaseUser> loadFromDb() {
        repository.getClass();
        // Yields null when no user is stored for userId; otherwise only the first one is used.
        List<?> users = Preconditions.A().getUsers(userId);
        EaseUser toEaseUser = users.isEmpty() ? null : (EaseUser) users.get(0);
        return new MutableLiveData<>(toEaseUser);
    }

    @Override
    public final void saveCallResult(Object o) {
        EaseUser easeUser = (EaseUser) o;
        if (shouldCache) {
            repository.getClass();
            Preconditions.A().insert(EaseUserEntity.fromEaseUser(easeUser));
        }
    }

    @Override
    public final boolean shouldFetch(Object o) {
        EaseUser easeUser = (EaseUser) o;
        return true;
    }
}
