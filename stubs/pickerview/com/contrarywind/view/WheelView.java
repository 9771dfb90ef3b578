// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served by the registry): a vertical
// wheel of the adapter's items, the centre one selected. Dragging scrolls it (totalScrollY); on
// release it settles on the nearest item and tells onItemSelectedListener. isLoop lets it run past the
// first and last item.
// Its handler takes 1000 (redraw), 2000 (settle) and 3000 (tell the selection).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;

import unnamed.ItemSource;

public class WheelView extends View {
    public OnItemSelectedListener onItemSelectedListener;
    public boolean isLoop;
    private ItemSource<?> adapter;
    private int initPosition;
    private float totalScrollY;
    private float lastY;
    private final int visibleItems = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) invalidate();
            else if (msg.what == 2000) settle();
            else if (msg.what == 3000 && onItemSelectedListener != null) onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setAdapter(ItemSource<?> adapter) {
        this.adapter = adapter;
        initPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    public ItemSource<?> getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setTextSize(float sizeSp) {
        paint.setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    public float getItemHeight() {
        return paint.getTextSize() * 2.2f;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public void setCurrentItem(int index) {
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return isLoop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    /** Stops a scroll in progress. */
    public void cancelFuture() {
        handler.removeMessages(2000);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * Settling jumps to the nearest item in a single redraw. Unlike the library, there is no fling
     * or animated scroll, so a release stops where the finger left the wheel, rounded to an item.
     */
    private void settle() {
        int index = getCurrentItem();
        totalScrollY = (index - initPosition) * getItemHeight();
        invalidate();
        handler.sendEmptyMessage(3000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (getItemHeight() * visibleItems), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getY();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.sendEmptyMessage(2000);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Items are drawn as flat centred text, the centre one black and the rest grey. Unlike the
     * library, there is no curved wheel effect, no divider lines and no label.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float itemHeight = getItemHeight();
        float centreY = getHeight() / 2f;
        float offset = totalScrollY / itemHeight;
        int centre = (int) Math.floor(offset + 0.5f);
        for (int i = centre - visibleItems / 2 - 1; i <= centre + visibleItems / 2 + 1; i++) {
            int index = initPosition + i;
            if (isLoop) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            float y = centreY + (i - offset) * itemHeight;
            paint.setColor(i == centre ? Color.BLACK : Color.GRAY);
            String text = String.valueOf(adapter.getItem(index));
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2f, y + paint.getTextSize() / 3f, paint);
        }
    }
}
