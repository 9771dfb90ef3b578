// Stand-in for the Baidu map SDK's ScaleAnimation (not served by the registry): the scale key values.
package com.baidu.mapapi.animation;

public class ScaleAnimation extends Animation {
    final float[] values;

    public ScaleAnimation(float... values) {
        this.values = values;
    }
}
