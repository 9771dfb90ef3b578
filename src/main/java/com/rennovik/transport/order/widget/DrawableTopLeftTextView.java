/*
 * Text view that lifts its left compound drawable up from the vertically centered spot where the
 * view would normally draw it. On each draw it measures the text with the paint's font metrics,
 * computes a shift, resets the drawable's bounds, and only then lets the superclass draw.
 */
package com.rennovik.transport.order.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTopLeftTextView extends AppCompatTextView {

    public DrawableTopLeftTextView(Context context) {
        super(context);
    }

    public DrawableTopLeftTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTopLeftTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing changes unless there is text and a left drawable, so in those cases the drawable
        // keeps its earlier bounds.
        if (!TextUtils.isEmpty(getText())) {
            Drawable[] compoundDrawables = getCompoundDrawables();
            if (compoundDrawables != null) {
                Drawable drawableLeft = compoundDrawables[0];
                if (drawableLeft != null) {
                    Paint.FontMetricsInt fontMetricsInt = getPaint().getFontMetricsInt();
                    Rect bounds = new Rect();
                    getPaint().getTextBounds(getText().toString(), 0, length(), bounds);
                    // Gap from the font's top to the top of the drawn glyphs; both values are
                    // measured from the baseline, so the gap is positive when the glyphs sit below
                    // the font top.
                    int contentHeight = bounds.top - fontMetricsInt.top;

                    contentHeight = Math.round(contentHeight);
                    // Example: a height of 100, a drawable 20 high, a gap of 6 and top padding of
                    // 10 give 40 - 6 - 5 = 29.
                    int padddingShift = (getHeight() - drawableLeft.getIntrinsicHeight()) / 2

                            /* 半个中位线减去半个图片高度 */
                            - contentHeight

                            /* 文字与边距顶部偏移 */
                            - getPaddingTop() / 2/* 文字顶部与第一行中位线对齐的偏移 */;

                    // With a shift of 29 the bounds run from -28 to -9, moving the drawable up by
                    // 29 and making it 19 pixels high because of the extra one on the top edge.
                    drawableLeft.setBounds(0
                            , 0 - padddingShift + 1
                            , drawableLeft.getIntrinsicWidth()
                            , drawableLeft.getIntrinsicHeight() - padddingShift);
                }
            }
        }
        // Runs after setBounds so this frame is drawn with the shifted bounds.
        super.onDraw(canvas);
    }

}
