/*
 * Handles a fragment result for the order main screen. It rebuilds navigation parameters from the
 * bundle, then selects pager page 0 for SEND or page 1 for RECEIVE. It forwards the parameters to
 * child fragments under a key that matches the order type.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.rennovik.transport.order.constant.OrderListPagerNavigateParam
import com.rennovik.transport.order.fragment.OrderMainFragment

class OrderMainResultListener(private val fragment: OrderMainFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val navParam = OrderListPagerNavigateParam.buildFromBundle(bundle)
        when (navParam.orderType) {
            OrderType.SEND -> {
                // When binding is null, the page switch is skipped but the result is still
                // forwarded.
                fragment.binding?.viewPager?.setCurrentItem(0)
                fragment.childFragmentManager.setFragmentResult(
                    "orderTypeSendNavigate",
                    bundleOf("param" to navParam),
                )
            }
            OrderType.RECEIVE -> {
                fragment.binding?.viewPager?.setCurrentItem(1)
                fragment.childFragmentManager.setFragmentResult(
                    "orderTypeReceiveNavigate",
                    bundleOf("param" to navParam),
                )
            }
        }
    }
}
