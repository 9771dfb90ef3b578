// Stand-in for the Baidu map SDK's OverlayOptions (not served by the registry): what addOverlay builds from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
