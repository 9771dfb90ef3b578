/*
 * Acts as a seven-argument callable bound to a ReceiveOrderDetailActivity, reflecting its
 * onChangeTransport method, and forwards each call to that activity's view model.
 */
package unnamed

import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class ChangeTransportReference(act: Any?) : FunctionReferenceImpl(7, act, ReceiveOrderDetailActivity::class.java, "onChangeTransport", "onChangeTransport(IILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0), (Int, Int, String?, String?, String?, String?, String?) -> Any? {
    /**
     * Null strings reach changeTransport as empty strings; a receiver of any other type fails the
     * cast.
     */
    override fun invoke(result: Int, index: Int, addInfo: String?, fleetCode: String?, transportType: String?, transportContent: String?, toStartCity: String?) {
        (this.receiver as ReceiveOrderDetailActivity).viewModel.changeTransport(result, index, addInfo.orEmpty(), fleetCode.orEmpty(), transportType.orEmpty(), transportContent.orEmpty(), toStartCity.orEmpty())
    }
}
