/*
 * Implements several single-method callback interfaces in one class. Each callback casts the
 * stored target to the type that callback expects and acts on it, so the target must match the
 * callback actually used, or a ClassCastException is thrown. The kind value is read only by
 * onRefresh, to pick between two activity types.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.core.ui.popup.ApkUpdatePopup
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.rennovik.transport.home.activity.FleetSelectorActivity
import com.rennovik.transport.home.activity.JointOrderPayActivity
import com.rennovik.transport.home.activity.RouteManagerActivity
import com.hyphenate.easeui.modules.chat.EaseChatLayout
import com.hyphenate.easeui.widget.EaseVoiceRecorderView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.suke.widget.SwitchButton
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 将多个 SAM (Single Abstract Method) 接口的回调实现合并为一个类。
 */
class CallbackAdapter(
    private val target: Any,
    private val kind: Int
) : Interpolator, FragmentResultListener, ConfirmListener, CancelListener, PayTypePopup.PayTypeListener,
    OnRefreshListener, SwitchButton.d, EaseVoiceRecorderView.EaseVoiceRecorderCallback {

    // --- 实现 PayTypeListener 接口的方法 ---
    override fun onPayTypeSelected(type: Int) {
        val activity = target as CargoOrderPayActivity
        val vm = activity.viewModel
        // If the order state is null, selecting a pay type does nothing.
        val state = vm.getOrderState().value
        if (state != null) {
            // A missing price detail or amount is passed on as null, and AmountUtils.orZero maps
            // it to the amount used for paying.
            val idleProfit =
                AmountUtils.orZero(state.orderPriceDetail?.myPriceAmount)
            val tax = AmountUtils.orZero(state.orderPriceDetail?.taxPrice)
            // The save-and-pay call runs in the view model's scope, so it continues after this
            // callback returns and is bound to the view model's lifetime.
            vm.viewModelScope.launch {
                vm.saveOrderStateAndPay(state, type, idleProfit, tax)
            }
        }
    }

    // --- 实现 SwitchButton.d 接口的方法 ---
    override fun b(isOn: Boolean) {
        val activity = target as JointOrderPayActivity
        val vm = activity.viewModel
        // The state is replaced through a copy with the new isPayRent flag; a null state stays
        // null.
        vm.orderState.update {
            it?.copy(isPayRent = isOn)
        }
    }

    // --- 实现 OnRefreshListener 接口的方法 ---
    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        // Only kind 5 refreshes the fleet selector; every other value treats the target as a
        // RouteManagerActivity.
        if (kind == 5) {
            val activity = target as FleetSelectorActivity
            activity.pagingAdapter.refresh()
        } else {
            val activity = target as RouteManagerActivity
            activity.adapter.refresh()
        }
    }

    override fun getInterpolation(p0: Float): Float {
        return Transition.f(target as String, p0)
    }

    override fun onCancel() {
        val b1 = target as ApkUpdatePopup
        b1.dismiss()
        // The popup is dismissed in every case, but the app's activities are finished only when
        // the update is forced.
        if (b1.getmUpdateInfo().isForceUpdate) {
            ActivityRegistry.Companion.finishAll()
        }
    }

    override fun onConfirm() {
        val b1 = target as AppSmartActivity
        // Login info is cleared in the process-wide lifecycle scope, so the job is not cancelled
        // when the activities finish below; it runs alongside the navigation, with no guaranteed
        // order.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            clearUserCoroutine()
        }
        ActivityRegistry.Companion.finishAll()
        // NEW_TASK together with CLEAR_TASK opens the login screen as the only task, with no
        // animation.
        DRouterRequest.build("/login/LoginActivity")
            .withFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION,
                "router_start_activity_flags"
            )
            .navigate(null, null)
        b1.setInitialized(false)
    }

    /**
     * The target must be a function that takes the result key and the Bundle.
     */
    override fun onFragmentResult(p0: String, p1: Bundle) {
        (target as (String, Bundle) -> Unit).invoke(p0, p1)
    }

    override fun onVoiceRecordComplete(p0: String?, p1: Int) {
        (target as EaseChatLayout).sendVoiceMessage(p0, p1)
    }
}
