// Stand-in for the Baidu map SDK's AlphaAnimation (not served by the registry): the alpha key values.
package com.baidu.mapapi.animation;

public class AlphaAnimation extends Animation {
    final float[] values;

    public AlphaAnimation(float... values) {
        this.values = values;
    }
}
