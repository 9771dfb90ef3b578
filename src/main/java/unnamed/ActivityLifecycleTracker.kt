package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.rennovik.core.root.base.BaseActivity

/**
 * Keeps ActivityRegistry up to date for the activities that don't join it themselves
 * (BaseActivity subclasses add and remove themselves).
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is BaseActivity) ActivityRegistry.activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity !is BaseActivity) ActivityRegistry.activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
