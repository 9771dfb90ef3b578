// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served by the registry). The code
// only names the type (RefreshLayoutBinder), so it is a plain frame holding its content. v2's
// layout (served) is not extended: its 2.0.6 class implements android.support's
// NestedScrollingParent, which no served jar holds.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
