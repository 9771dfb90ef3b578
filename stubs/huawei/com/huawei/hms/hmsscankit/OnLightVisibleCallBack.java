package com.huawei.hms.hmsscankit;

/** Stand-in for Huawei Scan Kit's torch-button callback (com.huawei.hms, not served). */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
