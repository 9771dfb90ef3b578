/*
 * Stand-in for the chat service SDK's user-info manager. This machine's chat server keeps no
 * profiles, so each asked user comes back with its id alone.
 */
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    EMUserInfoManager() {
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        Map<String, EMUserInfo> infos = new HashMap<>();
        for (String userId : userIds) {
            infos.put(userId, new EMUserInfo(userId));
        }
        callback.onSuccess(infos);
    }
}
