/*
 * Static helpers for chat SDK groups. One looks up a display name from the client's group manager.
 * Two compare the current user id from ChatHelper with a group's owner or its admin list. Two
 * others test whether an id or string appears in a list.
 */
package unnamed;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.HashMap;
import java.util.List;

public final class GroupUtils {

    static {
        new HashMap<>();
    }

    public static final HashMap groupMap = new HashMap<>();
    public static final HashMap groupNames = new HashMap<>();

    /**
     * 获取群组显示名称，如果没有返回群组ID
     */
    public static String getGroupDisplayName(String groupId) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        // Falls back to the group id both when the group is unknown locally and when its name is
        // empty.
        return group == null ? groupId : ((group != null && !TextUtils.isEmpty(group.getGroupName()))?group.getGroupName():groupId);
    }

    public static boolean isOwner(EMGroup group) {
        if (null == group) {
            return false;
        }
        // A group with no owner set never counts as owned, even if the current user id is also
        // empty.
        if (TextUtils.isEmpty(group.getOwner())) {
            return false;
        }
        return TextUtils.equals(group.getOwner(), ChatHelper.getInstance().getCurrentUserId());
    }

    public static boolean containsGroupId(String s, List<EMGroup> group) {
        // A null or empty list yields false without looping.
        if (null == group || group.isEmpty()) {
            return false;
        }
        for (EMGroup sg : group) {
            if (TextUtils.equals(sg.getGroupId(), s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized on the class, the same lock containsString takes; the group must be non-null,
     * since getAdminList is called without a check.
     */
    public static synchronized boolean isAdmin(EMGroup group) {
        List<String> adminList = group.getAdminList();
        if (adminList == null || adminList.isEmpty()) {
            return false;
        }
        return adminList.contains(ChatHelper.getInstance().getCurrentUserId());
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null src matches a null entry in the list.
     */
    public static boolean containsString(String src, List<String> strings) {
        if (strings == null) return false;
        synchronized (GroupUtils.class) {
            for (String s : strings) {
                if (TextUtils.equals(src, s)) {
                    return true;
                }
            }
            return false;
        }
    }
}
