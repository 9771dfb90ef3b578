/*
 * Receives results sent back through the WeChat SDK. onCreate creates and registers an IWXAPI,
 * then passes the launching intent, like any later intent from onNewIntent, to handleIntent with
 * this activity as event handler. The SDK reports outcomes through onResp, which logs the code,
 * may show a failure toast, and then ends the activity.
 */
package com.rennovik.core.pay.ui;

import com.rennovik.core.pay.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        Intent intent = getIntent();
        wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) { }

    @Override
    public final void onResp(BaseResp resp) {
        Log.d("WXEntryActivity", "onPayFinish,errCode=" + resp.errCode);
        // Whatever the code, the finish() after the switch closes the activity; -1 additionally
        // shows a toast with errStr and errCode and logs an error.
        switch (resp.errCode) {
            case 0:
                if (resp.getType() == 2) {
                    finish();
                }
                break;
            case -1:
                Toast.makeText(this, "支付失败:"
                        + resp.errStr + " errCode=" + resp.errCode, Toast.LENGTH_SHORT).show();
                Log.e("WXEntryActivity", "支付失败" + resp.errStr);
                break;
        }
        finish();
    }

}
