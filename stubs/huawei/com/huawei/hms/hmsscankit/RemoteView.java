package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Huawei Scan Kit's camera scanner view (com.huawei.hms, not served). There is no
 * camera: the view shows nothing, the torch never turns on, and scan(code) hands a code given on
 * this machine to every scanner view that is resumed.
 */
public class RemoteView extends FrameLayout {
    private static final Set<RemoteView> resumed = new CopyOnWriteArraySet<>();
    private final boolean continuouslyScan;
    private OnResultCallback resultCallback;
    private boolean scanned;

    RemoteView(Context context, boolean continuouslyScan) {
        super(context);
        this.continuouslyScan = continuouslyScan;
    }

    /** Hands a scanned code to the resumed scanner views; a single-scan view takes one code only. */
    public static void scan(String code) {
        for (RemoteView view : resumed) {
            if (view.resultCallback != null && (view.continuouslyScan || !view.scanned)) {
                view.scanned = true;
                view.resultCallback.onResult(new HmsScan[]{new HmsScan(code)});
            }
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        callback.onVisibleChanged(false);
    }

    public boolean getLightStatus() {
        return false;
    }

    /** There is no torch: the switch fails. */
    public boolean switchLight() {
        return false;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed.add(this);
    }

    public void onPause() {
        resumed.remove(this);
    }

    public void onStop() {
    }

    public void onDestroy() {
        resumed.remove(this);
    }

    public static class Builder {
        private Activity context;
        private boolean continuouslyScan;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect box) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, continuouslyScan);
        }
    }
}
