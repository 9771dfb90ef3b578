// Stand-in for the Baidu map SDK's Overlay (not served by the registry): something drawn on a map.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void remove() {
        if (map != null) map.removeOverlay(this);
    }
}
