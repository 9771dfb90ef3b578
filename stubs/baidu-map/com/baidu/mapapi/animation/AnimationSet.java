// Stand-in for the Baidu map SDK's AnimationSet (not served by the registry): animations run together (mode 0)
// or one after another (mode 1).
package com.baidu.mapapi.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    final List<Animation> animations = new ArrayList<>();
    int mode;

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    public void setAnimatorSetMode(int mode) {
        this.mode = mode;
    }
}
