package com.rennovik.bus.debug

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.bus.debug.activity.DebugH5Activity
import com.rennovik.bus.debug.log.DebugLogsActivity
import com.rennovik.bus.internal_tools.InternalToolsActivity
import com.rennovik.core.web.WebActivity
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import unnamed.LoginCache
import unnamed.DRouterRequest
import java.io.File

/**
 * The debug route opens the internal tools, which show the user's token and open the log files, one
 * file's lines shown in its own order; the H5 page list opens a page in the web screen.
 */
@RunWith(RobolectricTestRunner::class)
class DebugToolsTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theToolsShowTheTokenAndALogFilesLines() {
        val app = RuntimeEnvironment.getApplication()
        BackendSession.logIn("13900001304")
        // a log file as the app's logger leaves it in the cache's logs folder
        val logs = File(app.externalCacheDir ?: app.cacheDir, "logs").apply { mkdirs() }
        File(logs, "app.log").writeText("first line\nsecond line\n")

        // No tap reaches the debug screens: they open by their route.
        DRouterRequest.build("/debug/DebugActivity").start(null, null)
        val debug = Robolectric.buildActivity(DebugActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(debug.isFinishing)
        val tools = Robolectric.buildActivity(InternalToolsActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        assertEquals(runBlocking { LoginCache.getToken() }, tools.findViewById<TextView>(R.id.tvToken).text.toString())

        tools.findViewById<View>(R.id.btnLog).performClick()
        val logScreen = Robolectric.buildActivity(DebugLogsActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val files = logScreen.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, files.adapter!!.itemCount)
        files.itemView(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        BackendSession.await { logScreen.findViewById<RecyclerView>(R.id.rvLog)?.adapter?.itemCount == 2 }
        val lines = logScreen.findViewById<RecyclerView>(R.id.rvLog)
        // the list is laid out from the bottom: item 0 is the file's last line
        assertEquals("second line", (lines.itemView(0).findViewById<TextView>(R.id.tvLog)).text.toString())
    }

    @Test
    fun theH5ListOpensItsPageInTheWebScreen() {
        // The H5 list has neither a route nor a tap: it opens by its class.
        val h5 = Robolectric.buildActivity(DebugH5Activity::class.java).setup().get()
        (h5.findViewById<RecyclerView>(R.id.recyclerView).itemView(0)).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        assertEquals("https://portal.example/#/agreement/privacy", opened.getStringExtra("url"))
    }

    private fun RecyclerView.itemView(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
