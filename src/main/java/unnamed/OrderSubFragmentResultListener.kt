/*
 * A fragment result callback that ignores the request key and passes the result bundle to
 * OrderSubFragment.applyNavigateParam for the bound fragment.
 */
package unnamed

import android.os.Bundle
import com.rennovik.transport.order.fragment.OrderSubFragment

private class OrderSubFragmentResultListener(
    private val self: OrderSubFragment
) : ((String, Bundle) -> Unit) {
    override fun invoke(requestKey: String, bundle: Bundle) {
        OrderSubFragment.applyNavigateParam(self, bundle)
    }
}
