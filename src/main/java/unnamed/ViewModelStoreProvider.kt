/*
 * Function object that returns the payment detail activity's ViewModelStore each time it is
 * invoked.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import com.rennovik.transport.order.ui.detail.PaymentDetailActivity

class ViewModelStoreProvider(private val activity: PaymentDetailActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
