/*
 * Adapts an SDK completion callback to a task callback: success becomes a LiveData holding true
 * for the task callback, an error passes its code and message through unchanged, and progress
 * reports are ignored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class BooleanResultCallback2 implements EMCallBack {
  public final GroupOwner owner;
  public final BlockingObserverBase callback;

  public BooleanResultCallback2(GroupOwner groupOwner, TaskCallback callback) {
    owner = groupOwner;
    this.callback = callback;
  }

  @Override
  public final void onSuccess() {
    GroupMemberUtils groupMemberUtils = owner.groupMemberUtils;
    Boolean result = Boolean.TRUE;
    groupMemberUtils.getClass();
    // The SDK success call carries no payload, so true itself is the result value.
    MutableLiveData liveData = new MutableLiveData<>(result);
    callback.onSuccess(liveData);
  }

  @Override
  public final void onError(int code, String error) {
    callback.onError(code, error);
  }

  @Override
  public final void onProgress(int progress, String status) {
  }
}
