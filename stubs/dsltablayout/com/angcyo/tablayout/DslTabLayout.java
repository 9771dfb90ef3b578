// Stand-in for DslTabLayout (com.angcyo.tablayout, not served by the registry): a row of tab views (its
// children); a tap selects one, the selected text is coloured and bold, and an indicator is drawn
// at the selected tab. Listeners (such as ViewPager2Delegate) hear of selections.
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Built on LinearLayout in this stub, so its orientation and weights place the tabs; the library's
 * DslTabLayout is a ViewGroup that measures and places its tabs itself.
 */
public class DslTabLayout extends LinearLayout {
    /** Layout params of a tab; g is its own indicator drawable, or null for the layout's. */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public Drawable g;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Text styling of the tabs. */
    public static class TabLayoutConfig {
        public int normalTextColor = 0xFF666666;
        public int selectTextColor = 0xFF000000;
        public boolean selectBoldFakeBoldText;
    }

    /** The selection mark. indicatorStyle 1 draws it at the top of the tab, others at the bottom. */
    public static class TabIndicator {
        public int indicatorStyle = 2;
        public int indicatorHeight;
        /** 0: the tab's width. */
        public int indicatorWidth;
        public int indicatorColor = 0xFF2196F3;
        public Drawable indicatorDrawable;
        /** Moves the indicator down (positive) or up (negative) from its edge. */
        public int indicatorDrawableOffset;
    }

    /** A tab's badge: its text (empty: a dot), fill colour, gravity in the tab and horizontal inset. */
    public static class TabBadgeConfig {
        public String badgeText;
        public int badgeSolidColor = 0xFFFF0000;
        public int badgeGravity = Gravity.END | Gravity.TOP;
        public int badgeOffsetX;
    }

    public interface OnSelectListener {
        void onSelect(int index, boolean fromUser);
    }

    public boolean itemAutoEquWidth;
    public boolean itemEnableSelector = true;
    public TabLayoutConfig tabLayoutConfig = new TabLayoutConfig();
    public final TabIndicator tabIndicator = new TabIndicator();
    public final List<OnSelectListener> selectListeners = new ArrayList<>();
    private int currentIndex = -1;
    private boolean drawBadge;
    private final SparseArray<TabBadgeConfig> badges = new SparseArray<>();
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        tabIndicator.indicatorHeight = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public boolean isHorizontal() {
        return getOrientation() == HORIZONTAL;
    }

    public int getCurrentItemIndex() {
        return currentIndex;
    }

    public View getCurrentItemView() {
        return currentIndex >= 0 && currentIndex < getChildCount() ? getChildAt(currentIndex) : null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (itemAutoEquWidth) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
        }
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
        if (currentIndex < 0) currentIndex = 0;
        updateTabs();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (currentIndex >= getChildCount()) currentIndex = getChildCount() - 1;
        updateTabs();
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, true, false);
    }

    /** Selects tab index; listeners hear of it when notify is set. */
    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) return;
        boolean changed = index != currentIndex;
        currentIndex = index;
        updateTabs();
        if (notify && (changed || fromUser)) {
            for (OnSelectListener listener : new ArrayList<>(selectListeners)) listener.onSelect(index, fromUser);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == currentIndex;
            if (itemEnableSelector) child.setSelected(selected);
            if (child instanceof TextView && tabLayoutConfig != null) {
                TextView tv = (TextView) child;
                tv.setTextColor(selected ? tabLayoutConfig.selectTextColor : tabLayoutConfig.normalTextColor);
                tv.getPaint().setFakeBoldText(selected && tabLayoutConfig.selectBoldFakeBoldText);
            }
        }
        invalidate();
    }

    /** Whether the tabs' badges are drawn. */
    public void setDrawBadge(boolean draw) {
        drawBadge = draw;
        invalidate();
    }

    /** Lets config change the badge of tab index (made on first use) and redraws it. */
    public void updateTabBadge(int index, kotlin.jvm.functions.Function1<? super TabBadgeConfig, kotlin.Unit> config) {
        TabBadgeConfig badge = badges.get(index);
        if (badge == null) {
            badge = new TabBadgeConfig();
            badges.put(index, badge);
        }
        config.invoke(badge);
        invalidate();
    }

    public TabBadgeConfig getBadgeConfig(int index) {
        return badges.get(index);
    }

    private void drawBadges(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        badgePaint.setTextSize(10 * density);
        for (int i = 0; i < badges.size(); i++) {
            View item = badges.keyAt(i) < getChildCount() ? getChildAt(badges.keyAt(i)) : null;
            TabBadgeConfig badge = badges.valueAt(i);
            if (item == null || badge.badgeText == null) continue;
            float height = 14 * density;
            float width = Math.max(height, badgePaint.measureText(badge.badgeText) + 8 * density);
            float right = (badge.badgeGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START
                    ? item.getLeft() + badge.badgeOffsetX + width : item.getRight() - badge.badgeOffsetX;
            float top = (badge.badgeGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL
                    ? item.getTop() + (item.getHeight() - height) / 2 : item.getTop();
            badgePaint.setColor(badge.badgeSolidColor);
            canvas.drawRoundRect(new RectF(right - width, top, right, top + height), height / 2, height / 2, badgePaint);
            badgePaint.setColor(0xFFFFFFFF);
            badgePaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(badge.badgeText, right - width / 2, top + height / 2 - (badgePaint.ascent() + badgePaint.descent()) / 2, badgePaint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (drawBadge) drawBadges(canvas);
        View item = getCurrentItemView();
        if (item == null || tabIndicator.indicatorHeight <= 0) return;
        Drawable drawable = item.getLayoutParams() instanceof LayoutParams && ((LayoutParams) item.getLayoutParams()).g != null
                ? ((LayoutParams) item.getLayoutParams()).g : tabIndicator.indicatorDrawable;
        if (drawable == null) drawable = new ColorDrawable(tabIndicator.indicatorColor);
        else if (drawable instanceof GradientDrawable) ((GradientDrawable) drawable).setColor(tabIndicator.indicatorColor);
        int width = tabIndicator.indicatorWidth > 0 ? tabIndicator.indicatorWidth : item.getWidth();
        int left = item.getLeft() + (item.getWidth() - width) / 2;
        int top = tabIndicator.indicatorStyle == 1 ? 0 : getHeight() - tabIndicator.indicatorHeight;
        top += tabIndicator.indicatorDrawableOffset;
        drawable.setBounds(left, top, left + width, top + tabIndicator.indicatorHeight);
        drawable.draw(canvas);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }
}
