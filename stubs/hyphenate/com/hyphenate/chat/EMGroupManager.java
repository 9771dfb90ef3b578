/*
 * Stand-in for the chat service SDK's group manager. This machine's chat server keeps no groups
 * (the app chats one to one), so no group is found.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.Map;

public class EMGroupManager {
    EMGroupManager() {
    }

    public EMGroup getGroup(String groupId) {
        return null;
    }

    public void loadAllGroups() {
    }

    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        throw new HyphenateException(EMError.GROUP_INVALID_ID, "no group " + groupId);
    }

    public Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        throw new HyphenateException(EMError.GROUP_INVALID_ID, "no group " + groupId);
    }

    public void asyncFetchGroupMemberAllAttributes(String groupId, String userId, EMValueCallBack<Map<String, Map<String, String>>> callback) {
        callback.onError(EMError.GROUP_INVALID_ID, "no group " + groupId);
    }

    /** Kit-internal step that the app's dispatch classes name; not part of this replacement. */
    public static void b(EMGroupManager manager, EMValueCallBack callback, String name, String arg) {
        throw new UnsupportedOperationException("SDK-internal step, not in the local chat stand-in");
    }

    /** Kit-internal step that the app's dispatch classes name; not part of this replacement. */
    public static void c(EMGroupManager manager, Object callback, String targetId, Object items, List extra) {
        throw new UnsupportedOperationException("SDK-internal step, not in the local chat stand-in");
    }
}
