/*
 * Returns the activity's default ViewModelProvider factory when invoked; a null activity throws
 * through !!.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.rennovik.transport.order.ui.detail.PaymentDetailActivity

class PaymentDetailViewModelFactoryProvider(
    private val activity: PaymentDetailActivity?
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity!!.defaultViewModelProviderFactory
    }
}
