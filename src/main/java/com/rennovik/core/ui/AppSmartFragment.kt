/*
 * Gives fragments the same HTTP status handling as AppSmartActivity, with the error handling
 * written inline and not overridable. The loading popup is looked up on the host activity's window
 * when first used. Toasts are shown only while an activity is attached.
 */
package com.rennovik.core.ui

import android.app.Activity
import android.widget.Toast
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.HttpStatusObserver
import com.rennovik.core.root.base.BaseFragment
import com.rennovik.core.ui.popup.LoadingPopupView
import unnamed.PivotModeUtils
import com.lxj.xpopup.core.PopupInfo
import unnamed.RetryTracker

open class AppSmartFragment : BaseFragment(), HttpStatusObserver {

    companion object {

        fun showLoading(fragment: AppSmartFragment) {
            fragment.loadingPopup.value.show()
        }
    }

    // One loading popup per window, kept as a tag on the decor view
    private val loadingPopup = lazy<LoadingPopupView> {
        // requireActivity throws if the fragment is detached on first access; once created, the
        // view stays cached for this fragment.
        val activity: Activity = requireActivity()
        val decorView = activity.window.decorView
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
        // Any exception is swallowed, including the one requireActivity raises when the popup is
        // first touched after the fragment has been detached.
        try {
            loadingPopup.value.dismiss()
        } catch (_: Exception) { }
    }

    fun showToast(msg: String) {
        activity?.also {
            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
        }
    }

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
                // A 401 code is ignored: the popup closes and no toast appears.
                when (httpStatus.exception.code) {
                    "401" -> {

                    }

                    else -> {
                        var shiftMode = 0
                        // Every mode from PivotModeUtils.values(1) is recorded in RetryTracker
                        // before the code is checked against it.
                        loop@ for (mode in PivotModeUtils.values(1)) {
                            RetryTracker.record(mode)
                            when (httpStatus.exception.code) {
                                "401" -> {
                                    shiftMode = mode
                                    break@loop
                                }
                            }
                        }
                        if (shiftMode == 0) {
                            var msg = "网络错误"
                            // Unlike the activity, the code is appended when the exception is a
                            // client error, not when a network is connected. For example, msg "bad
                            // request" and code "400" give "bad request,code = 400" if
                            // isClientError holds.
                            if (httpStatus.exception.isClientError()) {
                                msg = httpStatus.exception.msg + ",code = ${httpStatus.exception.code}"
                            }
                            if (httpStatus.exception.isExplicitServerError()) {
                                msg = httpStatus.exception.msg.ifEmpty {
                                    msg
                                }
                            }
                            showToast(msg)
                        } else {
                            var msg = httpStatus.exception.msg
                            // With a mode selected, an empty message clears that mode's
                            // RetryTracker record and shows the fixed re-login prompt instead.
                            if (msg.isEmpty()) {
                                RetryTracker.clear(shiftMode)
                                msg = "登录已经失效，请重新登录"
                            }
                            showToast(msg)
                        }
                    }
                }
            }
        }
    }
}
