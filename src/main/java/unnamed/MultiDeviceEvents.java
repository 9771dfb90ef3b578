/*
 * Holds two static multi-device event hooks that take a listener and event details; neither body
 * touches its arguments.
 */
package unnamed;

import com.hyphenate.EMMultiDeviceListener;

import java.util.List;

public final class MultiDeviceEvents {

    // Does nothing.
    public static void notifyGroupEvent(EMMultiDeviceListener listener, String groupId, String groupName) {
    }

    // Does nothing.
    public static void notifyContactEvent(EMMultiDeviceListener listener, int target, String event, List<String> usernames) {
    }
}
