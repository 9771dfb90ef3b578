/*
 * Handles a map result for one group and key and passes it to a waiting callback as LiveData.
 * onSuccess takes the nested map stored under the fetcher's attributeKey and converts it, through
 * JSON text, into a SerializableString with Gson. It then records the value with ChatHelper under
 * the fetcher's groupId and key, and delivers a one-entry map holding it; errors pass through
 * unchanged.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class UserInfoCallback implements EMValueCallBack {
    public final EMValueCallBack callback;
    public final GroupMemberAttributesFetcher store;

    public UserInfoCallback(GroupMemberAttributesFetcher store, TaskCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onError(int code, String error) {
        this.callback.onError(code, error);
    }

    public final void onProgress(int progress, String status) {
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onSuccess(Object value) {
        HashMap map;
        // A value that is not a Map makes this cast throw ClassCastException.
        Map info = (Map) value;
        // A null map or one with no entry for the key is reported as error -20 with no message.
        if (info != null) {
            map = new HashMap<>();
            GroupMemberAttributesFetcher groupMemberAttributesFetcher = this.store;
            Map ext = (Map) info.get(groupMemberAttributesFetcher.attributeKey);
            if (ext != null) {
                // Exceptions from the JSON conversion or from Gson are not caught here, so they
                // propagate out of onSuccess and neither callback method is called.
                SerializableString attributes = new Gson().fromJson(new JSONObject(ext).toString(), SerializableString.class);
                ChatHelper.getInstance().getClass();
                ChatHelper.addSuccessCallbackList(groupMemberAttributesFetcher.groupId, groupMemberAttributesFetcher.attributeKey, attributes);
                map.put(groupMemberAttributesFetcher.attributeKey, attributes);
                groupMemberAttributesFetcher.groupRepository.getClass();
                this.callback.onSuccess(new MutableLiveData(map));
                return;
            }
        }
        this.callback.onError(-20, null);
    }
}
