/*
 * Runs an Alipay payment for a prepared order string and passes the parsed outcome to the shared
 * listener in PayManager. payV2 returns only when the payment flow ends, so run() blocks and suits
 * a worker thread, which also delivers the result.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.cpcn.cpcn_pay_sdk.PayResult;

import java.util.Map;

public final class AlipayPaymentTask implements Runnable {
    public final Activity activity;
    public final String orderString;

    public AlipayPaymentTask(Activity activity, String orderString) {
        this.activity = activity;
        this.orderString = orderString;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        Map<String, String> payResult = new PayTask(activity).payV2(this.orderString, true);
        Log.i("CPCN_PAY_SDK", payResult.toString());
        PayResult result = new PayResult(payResult);
        // Cleared after one delivery, so a listener gets a single result; with no listener set the
        // result is only logged.
        PaymentCallback payListener = PayManager.paymentCallback;
        if (payListener != null) {
            payListener.onResult(result);
            PayManager.paymentCallback = null;
        }
    }
}
