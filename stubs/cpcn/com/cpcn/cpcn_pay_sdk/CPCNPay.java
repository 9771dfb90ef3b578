package com.cpcn.cpcn_pay_sdk;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

/**
 * Stand-in for the bank payment SDK (com.cpcn, not served): payment is a billing service that
 * can't be had here. The WeChat way opens nothing and answers nothing (the app learns the order's
 * state from its server); the Alipay way answers through the Alipay stand-in, which says cancelled
 * unless a test has called PayTask.answerPaidForTest(true).
 */
public final class CPCNPay {
    private CPCNPay() {
    }

    public static void weixinPay(Activity activity, String wechatAppId, String authCode) {
    }

    public static void zhifubaoPay(Activity activity, String authCode, Callback callback) {
        PayResult result = new PayResult(new PayTask(activity).payV2(authCode, true));
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public interface Callback {
        void onResult(PayResult result);
    }
}
