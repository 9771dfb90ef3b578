/*
 * Forwards a value-returning chat SDK callback to a TaskCallback. Errors pass through with their
 * code and message unchanged. A successful List result is wrapped in a new MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;

import java.util.List;

public final class ListLiveDataCallback implements EMValueCallBack {
    public final ListHolder owner;
    public final BlockingObserverBase callback;

    public ListLiveDataCallback(ListHolder listHolder, TaskCallback taskCallback) {
        this.owner = listHolder;
        this.callback = taskCallback;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        ValueCallBackDefaults.onProgress(this, i, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that is not a List fails this cast; a null result becomes LiveData holding
        // null.
        List content = (List) obj;
        // getClass() only null-checks the holder's item store; the store is not updated with the
        // new list.
        this.owner.items.getClass();
        MutableLiveData newList = new MutableLiveData(content);
        this.callback.onSuccess(newList);
    }
}
