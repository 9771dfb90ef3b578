/*
 * Ensures a route request carries an OrderDetail. A request that already has one continues at
 * once. A missing orderSn shows a toast and interrupts. Otherwise the detail is loaded
 * asynchronously, stored in the bundle, and the route then continues.
 */
package unnamed

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.core.ui.AppSmartActivity
import kotlinx.coroutines.launch

/**
 * 订单详情路由拦截器，避免直接加载空的OrderDetail对象
 */
class ReceiveOrderDetailInterceptor : RouteInterceptor {
    override fun handle(request: DRouterRequest) {
        LogDispatcher.logInfo(
            TAG,
            "<handle> request extras = ${request.bundle}"
        )
        val existingOrderDetail = request.bundle.getParcelable<OrderDetail>("orderDetail")
        if (existingOrderDetail != null) {
            request.callback.onContinue()
            return
        }
        val orderSn = request.bundle.getString("orderSn")
        if (orderSn.isNullOrEmpty()) {
            LogDispatcher.logInfo(TAG, "<handle> 缺少参数 orderSn")
            request.context?.showContextToast("缺少orderSn")
            request.callback.onInterrupt()
            return
        }
        // The top activity is used only if it is an AppSmartActivity, otherwise null. It serves
        // for the loading indicator.
        val activity = ActivityRegistry.activityStack.peek() as? AppSmartActivity
        // The process-wide scope keeps the load from being cancelled with any single screen.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val orderDetail = RequestReceiveOrderDetailContinuation(activity, request, orderSn).invoke()
            // Each path ends in exactly one onContinue or onInterrupt call, so the route never
            // stays pending.
            if (orderDetail == null) {
                activity?.dismissLoading()
                request.callback.onInterrupt()
                return@launch
            }
            // Later route stages and the target screen read the loaded detail under the same key
            // the first check looks for.
            request.bundle.putParcelable("orderDetail", orderDetail)
            request.callback.onContinue()
        }
    }

    companion object {
        private const val TAG = "OrderDetailInterceptor"
    }
}
