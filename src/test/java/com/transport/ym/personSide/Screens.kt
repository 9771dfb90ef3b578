package com.transport.ym.personSide

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helper: the app's screens as a user works them, by taps, on a phone's screen, under Robolectric's main looper. */
object Screens {
    /** A tap as a user makes it, a second or more after the last one (the app's clicks drop quicker repeats); the main
     *  looper then runs what the tap posted, unless [idle] is false. */
    fun tap(view: View, idle: Boolean = true) {
        view.setTag(com.rennovik.core.root.R.id.v_last_click_time, null)
        view.performClick()
        if (idle) Screens.idle()
    }

    /** Lays [root] out as on a phone's screen of 1080x1920. */
    fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    /** The next start of [screen] (the main screen may start others on its own), or of any screen unless named. */
    fun awaitStarted(screen: Class<out Activity>? = null): Intent {
        var found: Intent? = null
        BackendSession.await {
            found = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            found != null && (screen == null || found?.component?.className == screen.name)
        }
        return found!!
    }

    /** The next [screen] started, built as Android builds it. */
    fun <T : Activity> started(screen: Class<T>): T = Robolectric.buildActivity(screen, awaitStarted(screen)).setup().get()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
