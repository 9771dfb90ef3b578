/*
 * Collects chat user profiles batch by batch into one list that every batch's callback shares.
 * Earlier batches only append to it, and the batch flagged last finishes the work. The caller
 * receives the list wrapped in LiveData, after it is written through the user DAO when one exists.
 * A batch failure is passed on instead.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One batch of the contact list's profiles: each asked user joins the list (black-listed ones
 * marked), and the last batch adds the locally stored users, sorts the list, stores it and reports it.
 */
public final class ContactInfoCallback implements EMValueCallBack<Map<String, EMUserInfo>> {
    public final EMValueCallBack callback;
    public final ContactListHelper repository;
    public final List blackList;
    public final ArrayList<EaseUser> users;
    public final ArrayList<EaseUser> localUsers;
    public final boolean last;
    public final String[] userIds;

    public ContactInfoCallback(EMValueCallBack callback, ContactListHelper repository, List blackList, ArrayList users, ArrayList localUsers, boolean last, String[] userIds) {
        this.callback = callback;
        this.repository = repository;
        this.blackList = blackList;
        this.users = users;
        this.localUsers = localUsers;
        this.last = last;
        this.userIds = userIds;
    }

    @Override
    public void onSuccess(Map<String, EMUserInfo> infos) {
        // Loops over the asked ids, not the returned map, so an id with no returned profile still
        // becomes a user with only its id set.
        for (String userId : userIds) {
            EaseUser user = new EaseUser(userId);
            EMUserInfo info = infos.get(userId);
            if (info != null) {
                user.setNickname(info.getNickname());
                user.setAvatar(info.getAvatarUrl());
            }
            // Contact flag 1 marks a black-listed id and 0 any other; a null blackList marks none.
            user.setContact(blackList != null && blackList.contains(userId) ? 1 : 0);
            user.setLastModifyTimestamp(System.currentTimeMillis());
            users.add(user);
        }
        // Earlier batches stop here, their users already in the shared list.
        if (!last) {
            return;
        }
        if (localUsers != null) {
            users.addAll(localUsers);
        }
        ContactListHelper.sortByInitialLetter(users);
        // With no DAO the list is not stored but is still reported below.
        EaseUserDao userDao = Preconditions.getUserDao();
        if (userDao != null) {
            userDao.insertUserList(EaseUserEntity.fromEaseUsers(users));
        }
        callback.onSuccess(new MutableLiveData<>(users));
    }

    @Override
    public void onError(int code, String error) {
        // The code and message go on unchanged, and no list is reported.
        callback.onError(code, error);
    }
}
