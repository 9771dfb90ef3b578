package unnamed

import android.content.Context

/**
 * Starts the paying screen for a paid order (PayingRouter: route /app/PayingActivity); payType 10
 * goes through startPaying, 20 through startPayingSecondary. AppComponent provides one instance.
 */
interface PaymentProcessor {
    fun startPaying(context: Context?, authCode: String?, orderSn: String?, txSn: String?, payFrom: String?)

    fun startPayingSecondary(context: Context?, authCode: String?, orderSn: String?, txSn: String?, payFrom: String?)
}
