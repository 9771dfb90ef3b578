// Part of the stand-in for the Baidu map, location and search SDKs (not served by the registry): the small
// place table that the stand-in searches, geocoder and location client work over. Three cities with a few
// dozen well-known places each (BD-09 coordinates, approximate). The first place is the default location.
package com.baidu.mapapi.standin;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    public static final class Place {
        public final String name, address, province, city, district, street;
        public final int cityCode, adcode;
        public final LatLng location;

        Place(String province, String city, int cityCode, String district, int adcode, String street,
              String name, String address, double lat, double lng) {
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adcode = adcode;
            this.street = street;
            this.name = name;
            this.address = address;
            this.location = new LatLng(lat, lng);
        }
    }

    private static final List<Place> ALL = new ArrayList<>();

    private static void cs(String district, int adcode, String street, String name, String address, double lat, double lng) {
        ALL.add(new Place("湖南省", "长沙市", 158, district, adcode, street, name, address, lat, lng));
    }

    private static void wh(String district, int adcode, String street, String name, String address, double lat, double lng) {
        ALL.add(new Place("湖北省", "武汉市", 218, district, adcode, street, name, address, lat, lng));
    }

    private static void gz(String district, int adcode, String street, String name, String address, double lat, double lng) {
        ALL.add(new Place("广东省", "广州市", 257, district, adcode, street, name, address, lat, lng));
    }

    static {
        cs("岳麓区", 430104, "岳麓大道", "长沙市人民政府", "湖南省长沙市岳麓区岳麓大道218号", 28.23489, 112.94547);
        cs("芙蓉区", 430102, "五一大道", "五一广场", "湖南省长沙市芙蓉区五一大道与黄兴中路交汇处", 28.20130, 112.98350);
        cs("芙蓉区", 430102, "车站北路", "长沙火车站", "湖南省长沙市芙蓉区车站北路", 28.19960, 113.01970);
        cs("岳麓区", 430104, "橘子洲头", "橘子洲", "湖南省长沙市岳麓区橘子洲头2号", 28.19150, 112.96340);
        cs("岳麓区", 430104, "登高路", "岳麓山", "湖南省长沙市岳麓区登高路58号", 28.18600, 112.94300);
        cs("岳麓区", 430104, "麓山南路", "湖南大学", "湖南省长沙市岳麓区麓山南路2号", 28.18900, 112.94900);
        cs("岳麓区", 430104, "麓谷大道", "麓谷企业广场", "湖南省长沙市岳麓区麓谷大道627号", 28.22300, 112.88700);
        cs("天心区", 430103, "坡子街", "坡子街", "湖南省长沙市天心区坡子街", 28.19150, 112.97800);
        cs("开福区", 430105, "东风路", "湖南省博物馆", "湖南省长沙市开福区东风路50号", 28.21600, 112.99900);
        cs("开福区", 430105, "金霞路", "金霞物流园", "湖南省长沙市开福区金霞路", 28.30000, 112.98500);
        cs("开福区", 430105, "霞凝路", "霞凝港物流园", "湖南省长沙市开福区霞凝路", 28.35500, 112.94500);
        cs("雨花区", 430111, "花侯路", "长沙南站", "湖南省长沙市雨花区花侯路", 28.15340, 113.07160);
        cs("雨花区", 430111, "劳动东路", "红星农副产品大市场", "湖南省长沙市雨花区劳动东路", 28.11100, 113.01800);
        cs("长沙县", 430121, "机场路", "长沙黄花国际机场", "湖南省长沙市长沙县机场路", 28.19600, 113.22600);
        wh("洪山区", 420111, "白云路", "武汉站", "湖北省武汉市洪山区白云路", 30.61300, 114.43200);
        wh("江汉区", 420103, "发展大道", "汉口站", "湖北省武汉市江汉区发展大道", 30.62400, 114.26300);
        wh("武昌区", 420106, "中山路", "武昌站", "湖北省武汉市武昌区中山路", 30.53400, 114.32400);
        wh("武昌区", 420106, "蛇山西山坡", "黄鹤楼", "湖北省武汉市武昌区蛇山西山坡特1号", 30.55100, 114.31100);
        wh("江汉区", 420103, "江汉路", "江汉路步行街", "湖北省武汉市江汉区江汉路", 30.58400, 114.29600);
        wh("武昌区", 420106, "八一路", "武汉大学", "湖北省武汉市武昌区八一路299号", 30.54200, 114.37200);
        wh("洪山区", 420111, "珞喻路", "光谷广场", "湖北省武汉市洪山区珞喻路", 30.51100, 114.40600);
        wh("汉阳区", 420105, "汉阳大道", "钟家村", "湖北省武汉市汉阳区汉阳大道", 30.55600, 114.27700);
        wh("洪山区", 420111, "白沙洲大道", "白沙洲农副产品大市场", "湖北省武汉市洪山区白沙洲大道", 30.49500, 114.30500);
        wh("黄陂区", 420116, "机场大道", "武汉天河国际机场", "湖北省武汉市黄陂区机场大道", 30.79000, 114.21800);
        gz("海珠区", 440105, "阅江西路", "广州塔", "广东省广州市海珠区阅江西路222号", 23.11300, 113.33100);
        gz("番禺区", 440113, "南站北路", "广州南站", "广东省广州市番禺区南站北路", 22.99500, 113.27500);
        gz("越秀区", 440104, "环市西路", "广州火车站", "广东省广州市越秀区环市西路159号", 23.15500, 113.26400);
        gz("天河区", 440106, "天河路", "天河城", "广东省广州市天河区天河路208号", 23.13800, 113.33100);
        gz("越秀区", 440104, "北京路", "北京路步行街", "广东省广州市越秀区北京路", 23.13000, 113.27600);
        gz("白云区", 440111, "机场路", "广州白云国际机场", "广东省广州市白云区机场路", 23.39800, 113.30700);
        gz("白云区", 440111, "广园西路", "江南果菜批发市场", "广东省广州市白云区广园西路", 23.19200, 113.26600);
        gz("海珠区", 440105, "新港西路", "中山大学", "广东省广州市海珠区新港西路135号", 23.10200, 113.30500);
        gz("天河区", 440106, "珠江东路", "珠江新城", "广东省广州市天河区珠江东路", 23.12500, 113.33000);
        gz("海珠区", 440105, "阅江中路", "琶洲会展中心", "广东省广州市海珠区阅江中路380号", 23.10400, 113.37000);
    }

    private Places() {}

    public static Place defaultPlace() {
        return ALL.get(0);
    }

    /** The places of a city ("长沙" or "长沙市"); every place for a null or empty city. */
    public static List<Place> inCity(String city) {
        String c = city == null ? "" : city.trim().replaceAll("市$", "");
        List<Place> out = new ArrayList<>();
        for (Place p : ALL) {
            if (c.isEmpty() || p.city.replaceAll("市$", "").equals(c)) out.add(p);
        }
        return out;
    }

    /** Places of the city whose name or address holds the keyword, names matching first. */
    public static List<Place> search(String city, String keyword) {
        List<Place> byName = new ArrayList<>(), byAddress = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return byName;
        String k = keyword.trim();
        for (Place p : inCity(city)) {
            if (p.name.contains(k)) byName.add(p);
            else if (p.address.contains(k)) byAddress.add(p);
        }
        byName.addAll(byAddress);
        return byName;
    }

    /** The places within radius metres of a point, nearest first. */
    public static List<Place> near(LatLng point, double radius) {
        List<Place> out = new ArrayList<>();
        for (Place p : ALL) {
            if (DistanceUtil.getDistance(point, p.location) <= radius) out.add(p);
        }
        Collections.sort(out, (a, b) -> Double.compare(DistanceUtil.getDistance(point, a.location), DistanceUtil.getDistance(point, b.location)));
        return out;
    }

    public static Place nearest(LatLng point) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : ALL) {
            double d = DistanceUtil.getDistance(point, p.location);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }
}
