/*
 * Checks an added-price amount and passes it to the order detail view model only when it is at
 * least 5.
 */
package unnamed

import com.rennovik.transport.order.ui.detail.OrderDetailActivity

class OrderPriceUpdateAction(val activity: OrderDetailActivity) :
    Function2<String, String?, Unit> {
    override fun invoke(price: String, priceType: String?) {
        try {
            // A non-numeric price throws NumberFormatException, which the catch below logs, so
            // nothing is sent.
            if (price.toFloat() < 5) {
                activity.showToast("加价金额不得低于5元")
                return
            }
            activity.viewModel.plusPrice(price, priceType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
