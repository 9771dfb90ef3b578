/*
 * Process-wide state reached through the shared INSTANCE: a weak reference to an activity, current
 * and pending tag strings, a counter that starts at -1, a thread-safe listener list and a ten-slot
 * array of recent item strings.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityStateHolder {
    public static final ActivityStateHolder INSTANCE = new ActivityStateHolder();
    private static final int MAX_SIZE = 10;

    public WeakReference<Activity> activityRef = null;
    public String currentTag = "";
    public String pendingTag = "";
    public int activeCount = -1;
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public final String[] recentItems = new String[MAX_SIZE];

    public ActivityStateHolder() {
        // Each slot starts as an empty string rather than null.
        Arrays.fill(recentItems, "");
    }

    public static String getCurrentTag() {
        ActivityStateHolder holder = INSTANCE;
        return TextUtils.isEmpty("") ? holder.currentTag : "";
    }

}
