// Stand-in for the Baidu search SDK's GeoCoder (not served by the registry), over the stand-in's place table
// (com.baidu.mapapi.standin.Places): a reverse geocode answers the nearest place's address and the places
// within the radius. The result is handed to the listener at once, on the calling thread.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.standin.Places;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {}

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) return false;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        Places.Place nearest = Places.nearest(option.location);
        int distance = (int) Math.round(DistanceUtil.getDistance(option.location, nearest.location));
        result.location = option.location;
        result.address = nearest.address;
        result.sematicDescription = nearest.name + "附近" + distance + "米";
        result.adcode = nearest.adcode;
        result.cityCode = nearest.cityCode;
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        detail.countryName = "中国";
        detail.province = nearest.province;
        detail.city = nearest.city;
        detail.district = nearest.district;
        detail.street = nearest.street;
        detail.adcode = nearest.adcode;
        result.addressDetail = detail;
        List<PoiInfo> pois = new ArrayList<>();
        for (Places.Place p : Places.near(option.location, option.radius)) {
            pois.add(PoiInfo.of(p, (int) Math.round(DistanceUtil.getDistance(option.location, p.location))));
        }
        result.poiList = pois;
        if (listener != null) listener.onGetReverseGeoCodeResult(result);
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
