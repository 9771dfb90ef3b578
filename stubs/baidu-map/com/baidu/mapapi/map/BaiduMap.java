// Stand-in for the Baidu map SDK's BaiduMap (not served by the registry): the state of one map view
// (centre, zoom, overlays, info window) and its listeners. Camera changes apply at once (no animation
// frames) and report start, change and finish to the status listener, as the SDK does.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.standin.Places;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    static final float MAX_ZOOM = 21f, MIN_ZOOM = 4f;

    private final MapView view;
    private LatLng target = Places.defaultPlace().location;
    private float zoom = 12f;
    private final List<Overlay> overlays = new ArrayList<>();
    InfoWindow infoWindow;
    Marker infoWindowOwner;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom);
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /**
     * This applies the update at once through apply, so the finish callback fires before the call
     * returns; the SDK's animateMapStatus moves the camera over an animation and reports finish
     * later.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    public void removeOverLays(List<? extends Overlay> list) {
        for (Overlay o : new ArrayList<>(list)) removeOverlay(o);
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        hideInfoWindow();
    }

    /** Stand-in only: the overlays now on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void hideInfoWindow() {
        infoWindow = null;
        infoWindowOwner = null;
        view.showInfoWindowView(null);
    }

    void showInfoWindow(InfoWindow window, Marker owner) {
        infoWindow = window;
        infoWindowOwner = owner;
        view.showInfoWindowView(window == null ? null : window.view);
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlay.map = null;
            if (overlay == infoWindowOwner) hideInfoWindow();
            redraw();
        }
    }

    void redraw() {
        view.invalidate();
        view.requestLayout();
    }

    private void apply(MapStatusUpdate update) {
        notifyStart(OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        if (update.zoom != null) zoom = clampZoom(update.zoom);
        if (update.target != null) target = update.target;
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            fitZoom(update.bounds, update.padding);
        }
        if (statusListener != null) statusListener.onMapStatusChange(getMapStatus());
        finish();
    }

    private void fitZoom(LatLngBounds bounds, int[] padding) {
        double w = view.getWidth() - padding[0] - padding[2], h = view.getHeight() - padding[1] - padding[3];
        double dx = Math.abs(worldX(bounds.northeast.longitude, 0) - worldX(bounds.southwest.longitude, 0));
        double dy = Math.abs(worldY(bounds.northeast.latitude, 0) - worldY(bounds.southwest.latitude, 0));
        if (w <= 0 || h <= 0 || (dx == 0 && dy == 0)) return;
        double fit = Math.min(dx == 0 ? MAX_ZOOM : log2(w / dx), dy == 0 ? MAX_ZOOM : log2(h / dy));
        zoom = clampZoom((float) Math.floor(fit));
    }

    // region gestures and projection for MapView
    void notifyStart(int reason) {
        if (statusListener == null) return;
        MapStatus status = getMapStatus();
        statusListener.onMapStatusChangeStart(status);
        statusListener.onMapStatusChangeStart(status, reason);
    }

    void panBy(float dx, float dy) {
        target = fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy);
        if (statusListener != null) statusListener.onMapStatusChange(getMapStatus());
        redraw();
    }

    void finish() {
        if (statusListener != null) statusListener.onMapStatusChangeFinish(getMapStatus());
        redraw();
    }

    /**
     * This picks the clickable marker whose position point lies nearest, within slop pixels, and
     * ignores icon size and anchor, whereas the SDK hits a marker by the area of its drawn icon.
     */
    boolean clickMarker(float x, float y, float slop) {
        Marker hit = null;
        double best = slop;
        for (Overlay o : overlays) {
            if (!(o instanceof Marker) || !((Marker) o).clickable) continue;
            float[] p = toScreen(((Marker) o).position);
            double d = Math.hypot(p[0] - x, p[1] - y);
            if (d <= best) {
                best = d;
                hit = (Marker) o;
            }
        }
        return hit != null && markerClickListener != null && markerClickListener.onMarkerClick(hit);
    }

    List<Overlay> overlays() {
        return overlays;
    }

    /** Web-Mercator pixel position of a point, relative to the view's top left. */
    float[] toScreen(LatLng p) {
        double x = worldX(p.longitude, zoom) - worldX(target.longitude, zoom) + view.getWidth() / 2.0;
        double y = worldY(p.latitude, zoom) - worldY(target.latitude, zoom) + view.getHeight() / 2.0;
        return new float[]{(float) x, (float) y};
    }

    LatLng fromScreen(float x, float y) {
        double size = 256 * Math.pow(2, zoom);
        double wx = worldX(target.longitude, zoom) + x - view.getWidth() / 2.0;
        double wy = worldY(target.latitude, zoom) + y - view.getHeight() / 2.0;
        double lng = wx / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(lat, lng);
    }

    /**
     * This uses standard Web Mercator with 256-pixel tiles; the SDK's map uses Baidu's own
     * Mercator coordinates, so screen positions here can differ from a real map at the same
     * status.
     */
    private static double worldX(double lng, float zoom) {
        return (lng + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    private static double worldY(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clampZoom(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }
    // endregion
}
