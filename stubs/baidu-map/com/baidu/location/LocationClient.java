// Stand-in for the Baidu location SDK's LocationClient (not served by the registry; the real one reads the
// device's position). The position comes from a setting: the system property shipper.location, as
// "lat,lng" or "lat,lng,city" (BD-09); unset, it is the first place of the stand-in's place table
// (com.baidu.mapapi.standin.Places); "off" gives a failed fix (locType 62). The address, district, codes
// and nearby places are those of the table's nearest place. start() hands the first fix to the listeners at
// once, on the calling thread; with a scan span of 1000 ms or more (and not once-only) it repeats on the
// main looper until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.standin.Places;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String SETTING = "shipper.location";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        report();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void report() {
        if (!started) return;
        BDLocation location = locate();
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
        if (started && option.getScanSpan() >= 1000 && !option.onceLocation) {
            handler.postDelayed(this::report, option.getScanSpan());
        }
    }

    static BDLocation locate() {
        String setting = System.getProperty(SETTING, "").trim();
        BDLocation location = new BDLocation();
        if (setting.equalsIgnoreCase("off")) {
            location.locType = BDLocation.TypeCriteriaException;
            return location;
        }
        Places.Place home = Places.defaultPlace();
        LatLng point = home.location;
        String city = null;
        if (!setting.isEmpty()) {
            String[] parts = setting.split(",");
            point = new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            if (parts.length > 2 && !parts[2].trim().isEmpty()) city = parts[2].trim();
        }
        Places.Place nearest = Places.nearest(point);
        location.locType = BDLocation.TypeNetWorkLocation;
        location.latitude = point.latitude;
        location.longitude = point.longitude;
        location.radius = 30f;
        location.country = "中国";
        location.province = nearest.province;
        location.city = city != null ? city : nearest.city;
        location.cityCode = String.valueOf(nearest.cityCode);
        location.district = nearest.district;
        location.street = nearest.street;
        location.adCode = String.valueOf(nearest.adcode);
        location.town = "";
        location.addrStr = nearest.address;
        List<Poi> pois = new ArrayList<>();
        for (Places.Place p : Places.near(point, 1000)) pois.add(new Poi(p.name, p.address));
        location.poiList = pois;
        return location;
    }
}
