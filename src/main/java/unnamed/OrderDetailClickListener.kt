package unnamed

import android.view.View
import com.rennovik.transport.order.model.TransportMessageBean

/** Confirm of the transport-change notice (MainService): opens the detail of the order it names. */
class OrderDetailClickListener(val data: TransportMessageBean) : (View) -> Unit {
    override fun invoke(view: View) {
        Router.build("/order/OrderDetailActivity")
            .with("orderSn", data.orderSn)
            .call(null, null)
    }
}
