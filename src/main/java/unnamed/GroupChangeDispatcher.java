/*
 * Static notify methods that take a group change listener and event data. Each body is empty, so a
 * call neither reaches the listener nor changes any state, whatever the arguments.
 */
package unnamed;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMGroup;

import java.util.Map;

/**
 * 群组变化回调的空实现
 */
public final class GroupChangeDispatcher {

    public static void notifyGroupMuteChanged(EMGroupChangeListener listener, EMGroup group, boolean all) {
    }

    public static void notifyGroupEventWithExtra(EMGroupChangeListener listener, String event, String who, Map extraMap, String jsonString) {
    }

    public static void notifyGroupUpdated(EMGroupChangeListener listener, EMGroup info) {
    }
}
