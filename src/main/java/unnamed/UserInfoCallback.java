package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Picks the fetcher's token entry from the user-info map, converts it to MemberAttributes, caches
 * it per group, and reports a single-entry map.
 */
public final class UserInfoCallback implements EMValueCallBack {
    public final FailableCallback callback;
    public final GroupMemberAttributesFetcher store;

    public UserInfoCallback(GroupMemberAttributesFetcher groupMemberAttributesFetcher, ValueCallback2 valueCallback2) {
        this.store = groupMemberAttributesFetcher;
        this.callback = valueCallback2;
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onProgress(int i, String str) {
        CP.onProgress(this, i, str);
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onSuccess(Object obj) {
        HashMap map;
        Map info = (Map) obj;
        // If the map is null or has no entry for the token, neither onSuccess nor onError is
        // called, so the caller never gets a result.
        if (info != null) {
            map = new HashMap<>();
            GroupMemberAttributesFetcher groupMemberAttributesFetcher = this.store;
            Map ext = (Map) info.get(groupMemberAttributesFetcher.token);
            if (ext != null) {
                // The entry is serialized to JSON text and parsed again by Gson to build the typed
                // object.
                MemberAttributes json = new Gson().fromJson(new JSONObject(ext).toString(), MemberAttributes.class);
                ChatHelper.getInstance().getClass();
                ChatHelper.addSuccessCallbackList(groupMemberAttributesFetcher.groupId, groupMemberAttributesFetcher.token, json);
                map.put(groupMemberAttributesFetcher.token, json);
                groupMemberAttributesFetcher.groupRepository.getClass();
                this.callback.onSuccess(new MutableLiveData(map));
            }
        }
    }
}
