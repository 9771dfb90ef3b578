/*
 * Turns an admin-removal result from the chat SDK into a LiveData message for the result callback:
 * errors pass through, and success delivers localized text that names the removed member.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.rennovik.core.chat.R;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;

public final class RemoveAdminCallback implements EMValueCallBack {
    public final ResultCallBack callback;
    public final GroupMemberHolder holder;

    public RemoveAdminCallback(GroupMemberHolder groupMemberHolder, LiveDataCallBack callBack) {
        this.holder = groupMemberHolder;
        this.callback = callBack;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        CallbackUtils.dispatchProgress(this, i, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        EMGroup eMGroup = (EMGroup) obj;
        GroupMemberHolder groupMemberHolder = this.holder;
        // The text comes from the string resource filled with the holder's member name, resolved
        // with the context that PayManager provides.
        this.callback.onSuccess(new MutableLiveData(PayManager.getContext().getString(R.string.demo_group_member_remove_admin, groupMemberHolder.memberName)));
    }
}
