package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/** Stand-in for Huawei Scan Kit's result callback (com.huawei.hms, not served). */
public interface OnResultCallback {
    void onResult(HmsScan[] results);
}
