/*
 * Stand-in for the chat service SDK's group manager. This machine's chat server keeps no groups
 * (the app chats one to one), so no group is found.
 */
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.List;

public class EMGroupManager {
    EMGroupManager() {
    }

    public EMGroup getGroup(String groupId) {
        return null;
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
