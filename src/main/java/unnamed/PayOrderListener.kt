package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import com.suke.widget.SwitchButton
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PayOrderListener(
    private val activity: CoDeliveryOrderPayActivity
) : SwitchButton.d, PayTypePopup.PayTypeListener {

    override fun onPayTypeSelected(payType: Int) {
        val vm = activity.viewModel
        // With no order loaded, choosing a pay type does nothing.
        val uiModel = vm.orderState.value ?: return
        val amount = uiModel.myOfferAmount.toSafeDouble()
        // Saving and paying run in the view model's scope, not the listener's.
        vm.viewModelScope.launch { saveAndPayOrderCoroutine(vm, uiModel, payType, amount) }
    }

    override fun b(checked: Boolean) {
        val vm = activity.viewModel
        // A null order state stays null.
        vm.orderState.update { state -> state?.copy(withTicket = checked) }
    }
}
