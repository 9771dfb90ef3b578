/*
 * Callable reference bound to a receiver. It passes seven result arguments to
 * OrderDetailActivity.onChangeTransport; the arity 7, the name and the JVM signature given to
 * FunctionReferenceImpl describe that target.
 */
package unnamed

import com.rennovik.transport.order.ui.detail.OrderDetailActivity

class OrderDetailChangeTransportReference(
    receiver: Any?
) : FunctionReferenceImpl(
    7,
    receiver,
    OrderDetailActivity::class.java,
    "onChangeTransport",
    "onChangeTransport(IILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
    0
), StringArgsCallback<Int, Int, String, String, String, String, String, Any?> {
    /**
     * Null integers become 0 because the target takes primitive ints (the two I's in the
     * signature); the strings pass through unchanged, nulls included.
     */
    override fun onResult(arg1: Int?, arg2: Int?, arg3: String?, arg4: String?, arg5: String?, arg6: String?, arg7: String?) {
        val activity = receiver as OrderDetailActivity
        activity.onChangeTransport(arg1 ?: 0, arg2 ?: 0, arg3, arg4, arg5, arg6, arg7)
    }
}
