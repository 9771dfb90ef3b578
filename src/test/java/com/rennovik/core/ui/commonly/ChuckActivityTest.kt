/*
 * Walks from the main screen to the HTTP log screen through taps and checks that the log lists
 * calls. Each started screen is taken from the application shadow's queue of started intents and
 * built from that intent. So the steps only work in this order, each reading the intent that the
 * previous tap queued.
 */
package com.rennovik.core.ui.commonly

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.ui.R
import com.rennovik.transport.mine.SettingActivity
import com.rennovik.transport.mine.fragment.MineFragment
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen's version row, tapped five times, opens the HTTP log, which lists the app's calls. */
@RunWith(RobolectricTestRunner::class)
class ChuckActivityTest {
    @Test
    fun listsTheCallsOfTheAppsClient() {
        BackendSession.startApp()
        BackendSession.logIn("13900001401")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.getBinding().navigationView.selectedItemId = com.transport.ym.personSide.R.id.navigationItemMine
        // Runs the tab switch's queued work so that MineFragment is in the fragment list; single()
        // fails if there is none or there are two.
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding!!.tvSetting.performClick()
        val app = shadowOf(main.application)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, app.nextStartedActivity).setup().get()
        repeat(5) { settings.findViewById<View>(com.rennovik.transport.mine.R.id.rlVersion).performClick() }
        val opened = app.nextStartedActivity
        assertEquals(ChuckActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(ChuckActivity::class.java, opened).setup().get()
        val container = activity.findViewById<ViewGroup>(R.id.container)
        // Searches the container breadth-first: each element of the sequence is the children of
        // the previous level, ifEmpty ends it at a level with no children, and the first
        // RecyclerView met is the log list.
        val list = generateSequence(listOf<View>(container)) { level ->
            level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }
                .ifEmpty { null }
        }.flatten().filterIsInstance<RecyclerView>().first()
        // the list's loader reads the log on a background thread
        BackendSession.await { list.adapter!!.itemCount > 0 }
    }
}
