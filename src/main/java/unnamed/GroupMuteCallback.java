/*
 * Adapts the SDK's group mute result to a task callback. On success it builds a localized message
 * naming the first muted member and delivers it as LiveData. Errors pass straight through with
 * their code and message.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.rennovik.core.chat.R;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;

public final class GroupMuteCallback implements EMValueCallBack<EMGroup> {
    public final MuteGroupTask groupHolder;
    public final BlockingObserverBase callback;

    public GroupMuteCallback(MuteGroupTask group, TaskCallback callback) {
        this.groupHolder = group;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(EMGroup value) {
        groupHolder.owner.getClass();
        // Only the first entry of members appears in the message. An empty members list throws
        // IndexOutOfBoundsException here, and the callback is then never called.
        String message = Preconditions.getAppContext().getString(R.string.demo_group_member_mute, groupHolder.members.get(0));
        MutableLiveData<String> liveData = new MutableLiveData<>(message);
        callback.onSuccess(liveData);
    }

    @Override
    public final void onError(int error, String errorMsg) {
        callback.onError(error, errorMsg);
    }

    @Override
    public final void onProgress(int progress, String status) {
        ProgressCallbacks.dispatchProgress(this, progress, status);
    }
}
