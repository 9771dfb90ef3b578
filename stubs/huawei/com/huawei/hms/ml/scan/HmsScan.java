package com.huawei.hms.ml.scan;

/** Stand-in for Huawei Scan Kit's scan result (com.huawei.hms, not served). */
public class HmsScan extends HmsScanBase {
    public HmsScan(String originalValue) {
        super(originalValue);
    }
}
