// Stand-in for the Baidu location SDK's BDLocation (not served by the registry): one location fix.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCriteriaException = 62;

    /**
     * There are no setters here, so only com.baidu.location code such as LocationClient can fill
     * in a fix, whereas the SDK's BDLocation has public setters like setLatitude.
     */
    int locType;
    double latitude = 4.9E-324, longitude = 4.9E-324;
    float direction = -1f, radius;
    String addrStr, country, province, city, cityCode, district, street, adCode, town;
    List<Poi> poiList;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getDirection() {
        return direction;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTown() {
        return town;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    @Override
    public String toString() {
        return "BDLocation(locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude + ", city=" + city + ", addr=" + addrStr + ")";
    }
}
