/*
 * Coroutine body that asks the activity's view model to check the order status and then completes.
 * create builds a fresh instance bound to the given continuation. invoke creates one and runs it
 * at once with a success result. invokeSuspend runs in one pass: it rethrows a failed result,
 * makes a plain call to checkOrderStatus, and returns Unit. So it never returns the suspension
 * marker and needs no label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(className = "com.rennovik.transport.order.ui.detail.OrderDetailActivity\$checkOrderStatus\$1", sourceFile = "OrderDetailActivity.kt", lineNumbers = [], methodName = "invokeSuspend")
internal class OrderDetailStatusCoroutine(
    @JvmField val activity: OrderDetailActivity,
    completion: Continuation<in OrderDetailStatusCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The scope value is ignored. Only the activity is carried over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return OrderDetailStatusCoroutine(activity, completion as Continuation<OrderDetailStatusCoroutine>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as OrderDetailStatusCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure delivered on start is rethrown before the view model is touched.
        result.throwOnFailure()
        val viewModel = activity.viewModel
        viewModel.checkOrderStatus()
        return Unit
    }
}
