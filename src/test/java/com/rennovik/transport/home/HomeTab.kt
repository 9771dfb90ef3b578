package com.rennovik.transport.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult

/** Test helper: the main screen's Home tab as a user works it, by taps on the app's own views. */
internal object HomeTab {
    /** MainActivity with the stored user and location granted; its Home tab's [page], shown by tapping [tab] (or the first). */
    fun <T : Fragment> open(page: Class<T>, tab: String? = null): Pair<MainActivity, T> {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first() as HomeFragment
        if (tab != null) {
            var view: View? = null
            BackendSession.await { layout(main.window.decorView); view = home.requireView().textOrNull(tab); view != null }
            tap(view!!)
        }
        var found: T? = null
        BackendSession.await {
            layout(main.window.decorView)
            found = home.childFragmentManager.fragments.filterIsInstance(page).firstOrNull()
            found?.view != null
        }
        return main to found!!
    }

    /** Builds the [screen] that [host] started for a result, lets [use] work it, and hands its result back. */
    fun <T : Activity> answer(host: Activity, screen: Class<T>, use: (T) -> Unit) {
        val request = started(host)
        assertEquals(screen.name, request.intent.component!!.className)
        val sub = Robolectric.buildActivity(screen, request.intent).setup().get()
        use(sub)
        idle()
        shadowOf(host).receiveResult(request.intent, shadowOf(sub).resultCode, shadowOf(sub).resultIntent)
        idle()
    }

    /** Answers the picker that [host] started for a result with [data], as the picker returns it. */
    fun answer(host: Activity, data: Intent) {
        shadowOf(host).receiveResult(started(host).intent, Activity.RESULT_OK, data)
        idle()
    }

    private fun started(host: Activity): IntentForResult {
        var request: IntentForResult? = null
        BackendSession.await { shadowOf(host).nextStartedActivityForResult?.also { request = it } != null }
        return request!!
    }

    /** The next start of [screen] (the main screen may start others on its own). */
    fun awaitStarted(screen: Class<out Activity>): Intent {
        var found: Intent? = null
        BackendSession.await {
            found = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            found?.component?.className == screen.name
        }
        return found!!
    }

    /** The next [screen] started, built as Android builds it. */
    fun <T : Activity> started(screen: Class<T>): T = Robolectric.buildActivity(screen, awaitStarted(screen)).setup().get()

    /** The shown text view with [text], the last-added first (a popup's over the screen's own). */
    fun View.textOrNull(text: String): TextView? = when {
        this is TextView && isShown && this.text?.toString() == text -> this
        this is ViewGroup -> (childCount - 1 downTo 0).firstNotNullOfOrNull { getChildAt(it).textOrNull(text) }
        else -> null
    }

    fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    /** A tap as a user makes it, a second or more after the last one (the app's clicks drop quicker repeats). */
    fun tap(view: View) {
        view.setTag(com.rennovik.core.root.R.id.v_last_click_time, null)
        view.performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
