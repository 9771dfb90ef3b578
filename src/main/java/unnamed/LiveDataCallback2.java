/*
 * Bridges an SDK callback to a FailableCallback. Success delivers a MutableLiveData already
 * holding TRUE, errors forward the code and message unchanged, and progress updates are ignored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class LiveDataCallback2 implements EMCallBack {

	public final GroupRequestTask owner;
	public final FailableCallback callback;

	public LiveDataCallback2(GroupRequestTask owner, ValueCallback2 callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onSuccess() {
		MutableLiveData data = new MutableLiveData<>(Boolean.TRUE);
		this.callback.onSuccess(data);
	}

	@Override
	public void onError(int code, String msg) {
		this.callback.onError(code, msg);
	}

	@Override
	public void onProgress(int progress, String status) {
	}
}
