// Stand-in for the Baidu search SDK's PoiInfo (not served by the registry): one place found.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.standin.Places;

public class PoiInfo {
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public LatLng location;
    /** Metres from the point of a reverse geocode; 0 in other searches. */
    public int distance;

    public static PoiInfo of(Places.Place place, int distance) {
        PoiInfo info = new PoiInfo();
        info.name = place.name;
        info.address = place.address;
        info.province = place.province;
        info.city = place.city;
        info.area = place.district;
        info.location = place.location;
        info.distance = distance;
        return info;
    }
}
