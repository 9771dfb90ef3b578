/*
 * Tears down an ActivityLaunchWatcher: it unregisters every recorded activity that is still alive,
 * empties the record map, then logs that the teardown ended.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLaunchWatcherDestroyTask implements Runnable {
    public final ActivityLaunchWatcher watcher;

    public ActivityLaunchWatcherDestroyTask(ActivityLaunchWatcher activityLaunchWatcher) {
        this.watcher = activityLaunchWatcher;
    }

    @Override
    public final void run() {
        ActivityLaunchWatcher watcher = this.watcher;
        for (ActivityLaunchWatcher.ActivityRecord record : watcher.records.values()) {
            // Activities are held through references that can return null; a collected one is
            // skipped, since there is nothing left to unregister.
            Activity activity = record.activityRef.get();
            if (activity != null) {
                ActivityLaunchWatcher.unregister(activity, record);
            }
        }
        // The map is cleared after the loop rather than inside it, so its values view is not
        // changed while being iterated.
        watcher.records.clear();
        RMonitorLog.INSTANCE.d("RMonitor_launch_ActivityLaunchWatcher", "destroy end");
    }
}
