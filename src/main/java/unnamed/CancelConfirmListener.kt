package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.rennovik.transport.order.ui.CancelOrderActivity
import kotlinx.coroutines.launch

/**
 * "Cancel anyway" after the repeated-cancel warning: the order is cancelled with the chosen reason.
 */
class CancelConfirmListener(private val activity: CancelOrderActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        val code = viewModel.selectedReason.value?.code ?: return
        viewModel.viewModelScope.launch { confirmCancelOrder(viewModel, code) }
    }
}
