package com.rennovik.transport.mine

import android.view.View
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rennovik.cache.db.AppDatabase
import com.rennovik.transport.login.LoginActivity
import com.rennovik.transport.login.fragment.CodeLoginFragment
import com.rennovik.transport.mine.fragment.MineFragment
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.awaitStarted
import com.transport.ym.personSide.Screens.layout
import com.transport.ym.personSide.Screens.started
import com.transport.ym.personSide.Screens.tap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import java.io.File

/** Test helper: the main screen's Mine tab, logged in by SMS code on the login screen that the tab's header opens. */
object MineTab {
    private var screen: ActivityController<MainActivity>? = null

    fun open(phone: String): MineFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        main.getBinding().navigationView.selectedItemId = com.transport.ym.personSide.R.id.navigationItemMine
        var mine: MineFragment? = null
        BackendSession.await { mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull(); mine?.binding != null }
        tap(mine!!.binding!!.layerHead)
        (started(LoginActivity::class.java).supportFragmentManager.findFragmentByTag("CodeLoginFragment") as CodeLoginFragment).binding!!.apply {
            etPhoneNumber.setText(phone)
            tap(llLoginAgreement)
            tap(flLoginCode)
            BackendSession.await { BackendServer.lastSmsCode(phone) != null }
            etCode.setText(BackendServer.lastSmsCode(phone))
            tap(btnLogin)
        }
        awaitStarted(MainActivity::class.java)
        BackendSession.await { mine!!.binding!!.tvHeadDes.text.startsWith(phone.take(3)) }
        return mine!!
    }

    /** Closes the main screen that [open] started as Android closes it; the login stays (the app goes to the background). */
    fun closeScreen() {
        screen?.pause()?.stop()?.destroy()
        screen = null
    }

    /** Closes the main screen that [open] started and empties the app's database (it outlives a test in the JVM), so that
     *  the next test starts as a fresh install does. */
    fun close() {
        closeScreen()
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }
    }

    /** The views under [root] that show [text], once [root] is laid out as on a phone's screen. */
    fun showing(root: View, text: String): List<View> {
        layout(root)
        return ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    }

    /** Answers the picture selector that a tap opened with [file] as the library hands a picked picture on (its
     *  compress engine, Luban, leaves one under 100 KB as it is). */
    fun pick(file: File) = SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(
        arrayListOf(LocalMedia().apply { path = file.path; fileName = file.name; compressPath = file.path; isCompressed = true }))

    /** The token that the app keeps for the logged-in account. */
    fun token() = runBlocking { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).commonFleetDao().getLoginInfo()!!.token }

    /** The backend's answer to [path] asked with [token] as the app asks it. */
    fun ask(path: String, token: String = token()): String = OkHttpClient().newCall(Request.Builder()
        .url(BackendServer.baseUrl() + path).header("X-Access-Token", token).post(ByteArray(0).toRequestBody()).build())
        .execute().body!!.string()
}
