package unnamed

import android.app.Activity
import java.util.Stack

/** The app's open activities, the newest on top. */
class ActivityRegistry {
    companion object {
        /** Set once the application has registered its ActivityLifecycleTracker. */
        var initialized = false

        val activities = Stack<Activity>()

        val stack: Stack<Activity> get() = activities

        val activityStack: Stack<Activity> get() = activities

        /** Finishes every open activity, the newest first. */
        @JvmStatic
        fun finishAll() {
            activities.toList().asReversed().forEach { if (!it.isFinishing) it.finish() }
            activities.clear()
        }
    }
}
