// Stand-in for the Baidu map SDK's MapView (not served by the registry; the real one renders map tiles
// natively). A plain view holding a BaiduMap: it paints a flat background with the overlays (lines and
// marker icons) at their Web-Mercator positions, pans on a drag (reported as a gesture), passes a tap on
// a marker to the marker-click listener, and shows an info window's view above its point.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Integer, Bitmap> icons = new HashMap<>();
    private View infoView;
    private float lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public final BaiduMap getMap() {
        return map;
    }

    /** The stand-in draws no zoom buttons either way. */
    public void showZoomControls(boolean show) {
    }

    /**
     * Empty here; the real MapView resumes rendering.
     */
    public void onResume() {
    }

    /**
     * Empty here; the real MapView pauses rendering.
     */
    public void onPause() {
    }

    /**
     * Only clears overlays here; the real MapView also destroys the map.
     */
    public void onDestroy() {
        map.clear();
    }

    void showInfoWindowView(View view) {
        if (infoView != null) removeView(infoView);
        infoView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (infoView != null && window != null && window.position != null) {
            float[] p = map.toScreen(window.position);
            int w = infoView.getMeasuredWidth(), h = infoView.getMeasuredHeight();
            int l = Math.round(p[0] - w / 2f), t = Math.round(p[1] + window.yOffset - h);
            infoView.layout(l, t, l + w, t + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEDEBE4);
        // Lines always go under markers and zIndex is not read; the real map stacks overlays by
        // zIndex.
        for (Overlay o : map.overlays()) {
            if (o instanceof Polyline) drawLine(canvas, (Polyline) o);
        }
        for (Overlay o : map.overlays()) {
            if (o instanceof Marker) drawMarker(canvas, (Marker) o);
        }
    }

    private void drawLine(Canvas canvas, Polyline line) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.color);
        paint.setStrokeWidth(line.width);
        List<LatLng> points = line.points;
        for (int i = 1; i < points.size(); i++) {
            float[] a = map.toScreen(points.get(i - 1)), b = map.toScreen(points.get(i));
            canvas.drawLine(a[0], a[1], b[0], b[1], paint);
        }
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        float[] p = map.toScreen(marker.position);
        // An iconless marker becomes a red dot here; the real SDK refuses to add a marker without
        // an icon.
        Bitmap icon = marker.icon == null ? null : icon(marker.icon.resourceId);
        canvas.save();
        canvas.rotate(-marker.rotate, p[0], p[1]);
        if (icon != null) {
            canvas.drawBitmap(icon, p[0] - icon.getWidth() * marker.anchorX, p[1] - icon.getHeight() * marker.anchorY, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(p[0], p[1], 12, paint);
        }
        canvas.restore();
    }

    private Bitmap icon(int resourceId) {
        if (!icons.containsKey(resourceId)) {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
            } catch (RuntimeException ignored) {
                // not an image resource: the marker is drawn as a dot
            }
            icons.put(resourceId, bitmap);
        }
        return icons.get(resourceId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float slop = 24 * getResources().getDisplayMetrics().density;
        // Only one-finger drags and taps are handled; the real MapView also zooms on pinch and
        // double tap.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX, dy = event.getY() - lastY;
                if (!dragging && Math.hypot(dx, dy) < slop / 3) return true;
                if (!dragging) map.notifyStart(BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                dragging = true;
                map.panBy(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.finish();
                } else {
                    map.clickMarker(event.getX(), event.getY(), slop);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.finish();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
