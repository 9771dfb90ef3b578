/*
 * Serves as an open base activity that reacts to HTTP status changes. A loading popup, shared with
 * fragments in the same window, is shown while a request loads and hidden when it completes or
 * fails. Failures become short toasts through handleHttpError, which subclasses may override.
 * Creation applies a white status bar, and every start copies a stored transport flag into
 * FlagUtils when it is non-empty.
 */
package com.rennovik.core.ui

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.widget.Toast
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.HttpStatusObserver
import com.rennovik.core.root.base.BaseActivity
import com.rennovik.core.ui.popup.LoadingPopupView
import com.gyf.immersionbar.ImmersionBar
import unnamed.FlagUtils
import unnamed.MmkvStore
import unnamed.PivotModeUtils
import com.lxj.xpopup.core.PopupInfo
import unnamed.RetryTracker
import unnamed.StatusBarUtils

open class AppSmartActivity : BaseActivity(), HttpStatusObserver {

    companion object {
        const val DEFAULT_STATE = 0

        fun applyStatusBarColor(activity: AppSmartActivity) {
            StatusBarUtils.setColor(activity, R.color.white)
        }

        fun showLoading(activity: AppSmartActivity) {
            activity.loadingPopup.value.show()
        }
    }

    /**
     * Falls back to the fixed name when simpleName is null, as it is for anonymous subclasses.
     */
    val logTag = this::class.simpleName ?: "AppSmartActivity"

    /** The activity itself as a Context (DebugPushActivity, ToolsClickListener). */
    open val context: Context get() = this

    // One loading popup per window, kept as a tag on the decor view
    private val loadingPopup = lazy<LoadingPopupView> {
        val activity: Activity = this
        val decorView = activity.window.decorView
        // AppSmartFragment reads the same decor-view tag, so an activity and its fragments reuse
        // one popup.
        var view = decorView.getTag(R.id.loading_popup_view) as? LoadingPopupView
        if (view == null) {
            view = LoadingPopupView(activity)
            view.popupInfo = PopupInfo()
            activity.window.decorView.setTag(R.id.loading_popup_view, view)
        }
        view
    }

    fun showLoading() = showLoading(this)

    fun dismissLoading() {
        loadingPopup.value.dismiss()
    }

    var initialized = false

    /**
     * Final, so subclasses can change error handling only through handleHttpError. A silent
     * LOADING status shows nothing, and a null msg keeps the popup's current title.
     */
    final override fun onHttpStatusChange(httpStatus: HttpStatus) {
        when (httpStatus) {
            is HttpStatus.LOADING -> {
                if (!httpStatus.silent) {
                    httpStatus.msg?.also {
                        loadingPopup.value.setTitle(it)
                    }
                    loadingPopup.value.show()
                }
            }

            is HttpStatus.COMPLETE -> {
                dismissLoading()
            }

            is HttpStatus.ERROR -> {
                dismissLoading()
                handleHttpError(httpStatus.exception)
            }
        }
    }

    open fun handleHttpError(exception: HttpException) {
        // A 401 code returns at once without any toast.
        if (exception.code == "401") {
            return
        }
        var shiftMode = 0
        // Each mode from PivotModeUtils.values(1) is recorded in RetryTracker; only a code of
        // "401" would stop the loop and keep that mode in shiftMode.
        loop@ for (mode in PivotModeUtils.values(1)) {
            RetryTracker.record(mode)
            when (exception.code) {
                "401" -> {
                    shiftMode = mode
                    break@loop
                }
            }
        }
        if (shiftMode == 0) {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isNetworkConnected = manager.allNetworkInfo.any {
                it.state == NetworkInfo.State.CONNECTED
            }
            // Example: msg "timeout" and code "500" with a connected network give "timeout,code =
            // 500". If the exception is also an explicit server error, just "timeout" is shown,
            // and an empty msg keeps the earlier text.
            var msg = "网络错误"
            if (isNetworkConnected) {
                msg = exception.msg + ",code = ${exception.code}"
            }
            if (exception.isExplicitServerError()) {
                msg = exception.msg.ifEmpty {
                    msg
                }
            }
            showToast(msg)
        } else {
            var msg = exception.msg
            // An empty server message clears that mode's RetryTracker record and is replaced by a
            // fixed re-login prompt.
            if (msg.isEmpty()) {
                RetryTracker.clear(shiftMode)
                msg = "登录已经失效，请重新登录"
            }
            showToast(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarColor(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setupImmersionBar(isDarkFont: Boolean) {
        val immersionBar = ImmersionBar.with(this)
        // Content draws behind a transparent status bar because fitsSystemWindows is false; the
        // caller chooses dark or light status-bar font.
        immersionBar.autoDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(isDarkFont)
            .navigationBarColor(com.rennovik.core.root.R.color.white)
            .statusBarColor(android.R.color.transparent)
            .fitsSystemWindows(false).init()
    }



    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a value stored while the activity was stopped reaches FlagUtils
        // when it returns; an empty value leaves the flag untouched.
        val changeTransportCode = MmkvStore.getString("changeTransportFlag")
        if (changeTransportCode.length > 0) FlagUtils.init("changeTransportFlag").set(changeTransportCode)
    }

    final override fun onStop() {
        super.onStop()
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
