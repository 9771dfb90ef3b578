/*
 * Completes a group fetch for a GroupFetchTask: on success it builds one list of members, then
 * admins, then the owner, and delivers it wrapped in a MutableLiveData, refetching the member list
 * when the group object holds too few. Errors go to the callback's onError and progress goes to
 * ProgressCallbacks.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public final class GroupMembersCallback2 implements EMValueCallBack {
    public final BlockingObserverBase callback;
    public final GroupFetchTask parent;

    public GroupMembersCallback2(GroupFetchTask task, TaskCallback taskCallback) {
        parent = task;
        callback = taskCallback;
    }

    @Override
    public final void onError(int i, String errorMessage) {
        callback.onError(i, errorMessage);
    }

    @Override
    public final void onProgress(int i, String status) {
        ProgressCallbacks.dispatchProgress(this, i, status);
    }

    @Override
    public final void onSuccess(Object obj) {
        EMGroup eMGroup = (EMGroup) obj;
        List members = eMGroup.getMembers();
        List<String> list = members;
        // The expected count leaves out admins and the owner. For example, 10 members with 2
        // admins expects at least 7. Otherwise the full list is fetched synchronously on this
        // callback; a failed fetch is passed on as the error.
        if (list.size() < eMGroup.getMemberCount() - eMGroup.getAdminList().size() - 1) {
            GroupFetchTask task = parent;
            task.groupRepo.getClass();
            try {
                list = GroupMemberUtils.fetchAllGroupMembers(task.groupId);
            } catch (HyphenateException e) {
                callback.onError(e.getErrorCode(), e.getDescription());
                // Returning here means a failed refetch never reaches the callback's onSuccess.
                return;
            }
        }
        // Admins are appended after the members and the owner goes last, so 7 members, 2 admins
        // and an owner give a list of 10 in that order.
        List adminList = eMGroup.getAdminList();
        list.addAll(adminList);
        list.add(eMGroup.getOwner());
        if (list.isEmpty()) {
            callback.onError(-105, null);
            return;
        }
        GroupFetchTask task2 = parent;
        task2.groupRepo.getClass();
        callback.onSuccess(new MutableLiveData<>(list));
    }
}
