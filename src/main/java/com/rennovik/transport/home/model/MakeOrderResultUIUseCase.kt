/*
 * Turns a CargoMakeOrderResult, such as the one MakeOrderRiskControlUseCase returns, into feedback
 * for the user and reports whether ordering may go on. Success returns true at once and shows
 * nothing. The two failure kinds each build a ConfirmPopupBuilder and show a ConfirmPopupView on
 * the activity. NetworkFailure shows a toast. Every non-success path returns false, so the caller
 * stops the order flow.
 */
package com.rennovik.transport.home.model

import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.shipper.vm.MainViewModel
import com.lxj.xpopup.core.BasePopupView

import unnamed.ConfirmPopupBuilder
import com.lxj.xpopup.core.PopupInfo
import unnamed.screenWidth
import unnamed.showActivityToast
import unnamed.viewModelRef

/** 下单结果详细 UI 提示 */
class MakeOrderResultUIUseCase(
    val fragment: Fragment,
    val activity: FragmentActivity
) {
    /**
     * Only Success returns true. A result that matches none of the branches shows nothing and
     * still returns false, the same as the handled failures.
     */
    operator fun invoke(result: CargoMakeOrderResult): Boolean {
        if (result == CargoMakeOrderResult.Success) {
            return true
        }
        if (result is CargoMakeOrderResult.ContinueCancelFailure) {
            val builder = ConfirmPopupBuilder()
            builder.title = "提示"
            builder.content = result.msg
            builder.cancelText = "关闭"
            builder.confirmText = "平台客服"
            // The dial intent opens the dialer with the number filled in and places no call. An
            // empty customerPhone falls back to the fixed number. The activity is started from the
            // tapped view's context rather than the activity, and FLAG_ACTIVITY_NEW_TASK is added
            // for that reason.
            builder.onConfirm = {
                val phone = result.customerPhone.ifEmpty {
                    "4000000000"
                }
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.context.startActivity(intent)
            }
            // Setting maxWidth to the screen width lets the popup grow to the full screen width
            // instead of the library's default limit.
            val info = PopupInfo()
            info.maxWidth = screenWidth(activity)
            val popupView: BasePopupView = ConfirmPopupView(activity, builder)
            popupView.popupInfo = info
            popupView.show()
        } else if (result is CargoMakeOrderResult.UnpaidOrderFailure) {
            val builder = ConfirmPopupBuilder()
            builder.title = "提示"
            builder.content = result.msg
            builder.cancelText = "暂不下单"
            builder.confirmText = "去支付"
            // Asks MainViewModel to show page 1, and the orders tab (OrderMainFragment's
            // "orderPagerNavigate") for orderType 0, orderStatus 1 and a payStatus 1 filter. If the
            // fragment yields no view model, the tap does nothing.
            builder.onConfirm = {
                (fragment.viewModelRef() as MainViewModel?)
                    ?.updateMainUi(1, null)
                    ?.also {
                        activity.supportFragmentManager.setFragmentResult(
                            "orderPagerNavigate",
                            bundleOf(
                                "orderType" to 0, "orderStatus" to 1,
                                "filterCriteria" to bundleOf("payStatus" to 1)
                            )
                        )
                    }
            }
            val info = PopupInfo()
            info.maxWidth = screenWidth(activity)
            val popupView: BasePopupView = ConfirmPopupView(activity, builder)
            popupView.popupInfo = info
            popupView.show()
        } else if (result == CargoMakeOrderResult.NetworkFailure) {
            // A network failure only shows a toast with no popup or retry, and the call still
            // returns false.
            activity.showActivityToast("系统错误")
        }
        return false
    }
}
