package com.huawei.hms.ml.scan;

import android.graphics.Point;
import android.graphics.Rect;

/** Stand-in for Huawei Scan Kit's scan result (com.huawei.hms, not served): the code's text only. */
public class HmsScanBase {
    public final String originalValue;

    public HmsScanBase(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    /** No image was scanned: an empty box. */
    public Rect getBorderRect() {
        return new Rect();
    }

    public Point[] getCornerPoints() {
        return new Point[0];
    }
}
