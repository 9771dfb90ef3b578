// Stand-in for the Baidu map SDK's Marker (not served by the registry): an icon at a point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float rotate;
    float anchorX = 0.5f, anchorY = 1f;
    boolean clickable = true;
    Animation animation;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) map.redraw();
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        if (map != null) map.redraw();
    }

    /** Moves the marker and the info window it shows together. */
    public void setPositionWithInfoWindow(LatLng position) {
        if (map != null && map.infoWindow != null && map.infoWindowOwner == this) map.infoWindow.position = position;
        setPosition(position);
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        if (map != null) map.showInfoWindow(infoWindow, this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** The stand-in draws no animation frames: the marker stays shown as it is. */
    public void startAnimation() {
    }
}
