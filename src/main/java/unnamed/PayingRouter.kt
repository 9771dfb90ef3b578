/*
 * Opens the paying screen route with the auth code, order number, transaction number and source as
 * string extras. The two entry points differ only in the payType value, 10 or 20.
 */
package unnamed

import android.content.Context

class PayingRouter : PaymentProcessor {
	override fun startPaying(context: Context?, authCode: String?, orderSn: String?, txSn: String?, payFrom: String?) {
		// Each string argument is forwarded as it is, null included.
		RouteNavigator.build("/app/PayingActivity")
			.withInt(10, "payType")
			.withString("authCode", authCode)
			.withString("orderSn", orderSn)
			.withString("txSn", txSn)
			.withString("payFrom", payFrom)
			.navigation(context, null)
	}

	override fun startPayingSecondary(context: Context?, authCode: String?, orderSn: String?, txSn: String?, payFrom: String?) {
		RouteNavigator.build("/app/PayingActivity")
			.withInt(20, "payType")
			.withString("authCode", authCode)
			.withString("orderSn", orderSn)
			.withString("txSn", txSn)
			.withString("payFrom", payFrom)
			.navigation(context, null)
	}
}
