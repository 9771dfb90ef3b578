package com.rennovik.transport.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.idle
import com.transport.ym.personSide.Screens.layout
import com.transport.ym.personSide.Screens.tap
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

    /** The shown text view with [text], the last-added first (a popup's over the screen's own). */
    fun View.textOrNull(text: String): TextView? = when {
        this is TextView && isShown && this.text?.toString() == text -> this
        this is ViewGroup -> (childCount - 1 downTo 0).firstNotNullOfOrNull { getChildAt(it).textOrNull(text) }
        else -> null
    }
}
