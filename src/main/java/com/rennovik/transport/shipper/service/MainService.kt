/*
 * A Hilt-injected lifecycle service that starts JPush and then reacts to three app-wide string
 * messages from AppHelper. "updateRid" posts the new rid to the backend. "changeTransportFlag"
 * parses a JSON message and shows a confirm popup on the top activity. "logout" cancels the
 * PushWorker unique work, shows a single re-login prompt and stops the service. The observers use
 * the service as their lifecycle owner, so their callbacks are tied to the service's lifecycle.
 */
package com.rennovik.transport.shipper.service

import android.content.Intent

import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager

import cn.jiguang.internal.JConstants
import cn.jpush.android.api.JPushInterface

import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.login.LoginActivity
import com.rennovik.transport.order.model.TransportMessageBean
import com.google.gson.Gson
import com.lxj.xpopup.XPopup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.ActivityRegistry
import unnamed.ApiService
import unnamed.AppConfig
import unnamed.AppHelper
import unnamed.ChangeTransportPopupViewModel
import unnamed.ConfirmPopupBuilder
import unnamed.DismissListener
import unnamed.LogDispatcher
import unnamed.MultiCallbackAdapter
import unnamed.OrderDetailClickListener
import unnamed.PushRegistrationHelper
import unnamed.screenWidth

@Keep
@AndroidEntryPoint
class MainService : Hilt_MainService() {

    @Inject
    lateinit var httpProcessor: ApiService
    @Inject
    lateinit var alertTransportPopup: ChangeTransportPopupViewModel

    /**
     * Called once from onCreate, after the push SDK is initialized.
     */
    private fun initObserver() {
        AppHelper.getOrCreate<String>("updateRid")
            .observe(this) {
                updateRid(it)
            }

        AppHelper.getOrCreate<String>("changeTransportFlag")
            .observe(this) { showChangeTransportPopup(this, it) }

        // 处理登出事件并停止服务：若顶部activity是AppSmartActivity且不是LoginActivity，
        // 则显示重新登录提示弹窗，弹窗已展示时不再显示
        AppHelper.getOrCreate<String>("logout")
            .observe(this) { handleMessage(this, it) }
    }

    /**
     * The request runs in lifecycleScope, so it is cancelled if the service is destroyed first.
     * The response is not used.
     */
    private fun updateRid(it: String) {
        LogDispatcher.info(TAG, "updateRid rid = $it ")
        lifecycleScope.launch {
            httpProcessor.post(
                url = "resource/onwer/info/updateRid",
                param = mapOf("rid" to it))
        }
    }

    override fun onCreate() {
        super.onCreate()
        LogDispatcher.debug(TAG, "onCreate: ")

        PushRegistrationHelper
        // Debug mode and the log flag are set before JPushInterface.init, so init runs with
        // logging already off.
        JPushInterface.setDebugMode(false)
        //关闭极光日志调试信息
        JConstants.CMD_TO_PRINT_ALL_LOG = false
        JPushInterface.init(this)
        initObserver()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogDispatcher.debug(TAG, "onStartCommand: ")

        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        const val TAG = "MainService"

        /** The "logout" message (also ObserverDispatcher's kind 27). */
        @JvmStatic
        fun handleMessage(service: MainService, it: String?) {
            // Push work is cancelled first, so it does not keep running after logout.
            WorkManager.getInstance(service).cancelUniqueWork("PushWorker")

            //登录过期提示去重
            val topActivity = ActivityRegistry.stack.peek()
            // No prompt appears if the top activity is LoginActivity, since the user is already on
            // the login screen, or if it is not an AppSmartActivity.
            if (topActivity is AppSmartActivity && topActivity !is LoginActivity) {
                if (!topActivity.initialized) {
                    topActivity.initialized = true
                    // Back press and outside touch cannot dismiss the prompt, so it closes only
                    // through its button and listeners.
                    XPopup.Builder(topActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            "重新登录提示",
                            "登录已失效，请重新登录",
                            null,
                            "重新登录",
                            MultiCallbackAdapter(topActivity, 2),
                            DismissListener(topActivity, 2),
                            true)
                        .show()
                }
            }
            // The service stops whether or not a prompt was shown.
            service.stopSelf()
        }

        /** The "changeTransportFlag" message's popup (also SwitchObserver's default kind). */
        fun showChangeTransportPopup(service: MainService, it: String?) {
            val currentTopActivity = ActivityRegistry.stack.peek()
            // Nothing is parsed or shown unless the top activity is an AppSmartActivity.
            if (currentTopActivity is AppSmartActivity) {
                val data = Gson().fromJson(it, TransportMessageBean::class.java)
                // 初始化popup
                val confirmEntity = ConfirmPopupBuilder().apply {
                    title = "提示"
                    content = data.content ?: ""
                    // operationType "1" gives the "change capacity" confirm text. Any other value,
                    // including null, gives "view details". Either way the confirm action is built
                    // from the same parsed data.
                    confirmText = if (data.operationType == "1") "更改运力" else "查看详情"
                    cancelText = "取消"
                    onConfirm = OrderDetailClickListener(data)
                }

                // The popup's width is capped at the activity's screen width.
                XPopup.Builder(currentTopActivity)
                    .maxWidth(currentTopActivity.screenWidth)
                    .asCustom(ConfirmPopupView(currentTopActivity, confirmEntity))
                    .show()
                // The event is recorded only on the branch where the popup was shown.
                AppConfig.markEvent("changeTransportFlag")
            }
        }
    }
}
