// Stand-in for DslTabLayout's ViewPager2Delegate (com.angcyo.tablayout, not served by the registry):
// keeps a ViewPager2's page and a DslTabLayout's selected tab the same. forceSmoothScroll: true
// always animates a tab-chosen page change, false never, null only to a neighbouring page.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public class ViewPager2Delegate {
    public final ViewPager2 viewPager;
    public final DslTabLayout dslTabLayout;
    public final Boolean forceSmoothScroll;

    public ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout dslTabLayout, Boolean forceSmoothScroll) {
        this.viewPager = viewPager;
        this.dslTabLayout = dslTabLayout;
        this.forceSmoothScroll = forceSmoothScroll;
        if (dslTabLayout == null) return;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dslTabLayout.setCurrentItem(position, false, false);
            }
        });
        dslTabLayout.selectListeners.add((index, fromUser) -> {
            int current = viewPager.getCurrentItem();
            boolean smooth = forceSmoothScroll != null ? forceSmoothScroll : Math.abs(index - current) <= 1;
            if (index != current) viewPager.setCurrentItem(index, smooth);
        });
        dslTabLayout.setCurrentItem(viewPager.getCurrentItem(), false, false);
    }

    public static ViewPager2Delegate install(ViewPager2 viewPager, DslTabLayout dslTabLayout) {
        return new ViewPager2Delegate(viewPager, dslTabLayout, null);
    }
}
