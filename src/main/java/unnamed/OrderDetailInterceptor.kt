/*
 * Route interceptor for order-detail navigation. A request that already carries an OrderDetail
 * parcelable continues at once. Otherwise it needs an "orderSn" string: without one it shows a
 * toast and interrupts. With one it launches requestOrderDetail in the process-wide lifecycle
 * scope, passing the top activity when that is an AppSmartActivity.
 */
package unnamed

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.core.ui.AppSmartActivity
import kotlinx.coroutines.launch

class OrderDetailInterceptor : RouteInterceptor {

    private companion object {
        private const val TAG = "OrderDetailInterceptor"
    }

    override fun handle(request: DRouterRequest) {
        Logger2.debug(TAG, "<handle> request extras = ${request.bundle}")
        // A ready-made order detail wins over orderSn, which is then not read.
        val ode = request.bundle.getParcelable<OrderDetail>("orderDetail")
        if (ode != null) {
            request.callback().onContinue()
            return
        }
        val sn = request.bundle.getString("orderSn")
        // Both null and empty serial numbers stop the route here.
        if (sn.isNullOrEmpty()) {
            Logger2.debug(TAG, "<handle> 缺少参数 orderSn")
            request.context?.let {context ->
                ToastUtils.show(context, "缺少orderSn")
            }
            request.callback().onInterrupt()
            return
        }
        // Yields null rather than throwing when the stack top is not an AppSmartActivity.
        val activity = ActivityRegistry.activityStack.peek() as? AppSmartActivity
        // Fetch the order detail by its serial number before letting the route continue; a failure
        // interrupts the route and shows on the activity's loading state.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // On this path handle itself calls neither onContinue nor onInterrupt; the request is
            // handed to the coroutine.
            requestOrderDetail(activity, request, sn)
        }
    }

}
