/*
 * Stand-in for the freight platform's backend: the small data tables (dictionaries, orgs with their
 * business segments and car types, drivers, fleets, companies, less-than-truckload lines, regions)
 * that BackendServer answers from. Plain data, no canned responses: the server filters, pages and
 * computes from these rows.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Tables {
    private Tables() {}

    /** Car types (load in tonnes): base price (yuan) and price per kilometre drive the guide price. Each org has its own segments and car types. */
    static final String JSON = """
    {
     "carTypes": [
      {"code":"11","carTypeName":"小面包车","kg":"0.5","volume":"2.6","length":"1.8","wide":"1.3","height":"1.1","sort":1,"isLorryShow":0,"img":"",
       "basePrice":30,"perKm":2.5,"typeList":[{"type":"1101","typeName":"厢式","isLorryShow":0,"sort":1}]},
      {"code":"12","carTypeName":"中面包车","kg":"0.8","volume":"4","length":"2.7","wide":"1.4","height":"1.2","sort":2,"isLorryShow":0,"img":"",
       "basePrice":45,"perKm":3.0,"typeList":[{"type":"1201","typeName":"厢式","isLorryShow":0,"sort":1}]},
      {"code":"21","carTypeName":"小货车","kg":"1.5","volume":"8","length":"4.2","wide":"1.8","height":"1.8","sort":3,"isLorryShow":1,"img":"",
       "basePrice":80,"perKm":4.0,"typeList":[{"type":"2101","typeName":"平板","isLorryShow":1,"sort":1},{"type":"2102","typeName":"高栏","isLorryShow":1,"sort":2}]},
      {"code":"31","carTypeName":"中货车","kg":"5","volume":"20","length":"6.8","wide":"2.3","height":"2.4","sort":4,"isLorryShow":1,"img":"",
       "basePrice":160,"perKm":6.0,"typeList":[{"type":"3101","typeName":"厢式","isLorryShow":1,"sort":1}]}
     ],
     "segments": [{"segmentCode":"1","segmentName":"整车拉货"},{"segmentCode":"5","segmentName":"小票拼单"},{"segmentCode":"6","segmentName":"专线共配"}],
     "orgs": [
      {"orgId":"101","orgName":"长沙分公司","cityCode":"430100","cityName":"长沙市","provinceCode":"430000","provinceName":"湖南省","lat":28.23489,"lon":112.94547,
       "maxRange":50,"maxVolume":10,"maxWeight":2000,"segments":["1","5","6"],"carTypes":["11","12","21","31"]},
      {"orgId":"102","orgName":"武汉分公司","cityCode":"420100","cityName":"武汉市","provinceCode":"420000","provinceName":"湖北省","lat":30.59276,"lon":114.30525,
       "maxRange":60,"maxVolume":12,"maxWeight":3000,"segments":["1","6"],"carTypes":["21","31"]}
     ],
     "goodsTypes": [{"code":"1","name":"日用百货"},{"code":"2","name":"家具家电"},{"code":"3","name":"建材"},{"code":"4","name":"食品生鲜"},{"code":"5","name":"其他"}],
     "packaging": {"1":"纸箱","2":"木箱","3":"编织袋","4":"托盘","5":"散装"},
     "transportTypes": [{"code":1,"name":"平台派单","fleetType":1},{"code":2,"name":"指定车队","fleetType":1},{"code":3,"name":"常用司机","fleetType":1},{"code":4,"name":"内部车队","fleetType":2}],
     "togetherTransportTypes": [{"code":1,"name":"平台派单","fleetType":1},{"code":2,"name":"指定车队","fleetType":1}],
     "cancelReasons": [{"code":"1","label":"计划有变，不需要用车"},{"code":"2","label":"司机迟迟不接单"},{"code":"3","label":"信息填写错误，重新下单"},{"code":"4","label":"其他原因"}],
     "extraServices": [{"id":"1","code":"RETURN","name":"回单服务","price":10,"orderTypes":[1,5,6]},{"id":"2","code":"CARRY","name":"搬运服务","price":50,"orderTypes":[1]},
                      {"id":"3","code":"COLD","name":"冷链","price":80,"orderTypes":[1,6]},{"id":"4","code":"INSURE","name":"货物保险","price":15,"orderTypes":[1,5,6]}],
     "drivers": [
      {"driverId":"9001","driverName":"王师傅","mobile":"13900000001","plateNo":"湘A12345","carType":"21","carLabelName":"小货车","lat":"28.2401","lon":"112.9501","score":"4.9","companyName":"顺达物流","finishCount":120},
      {"driverId":"9002","driverName":"李师傅","mobile":"13900000002","plateNo":"湘A54321","carType":"11","carLabelName":"小面包车","lat":"28.2100","lon":"112.9800","score":"4.7","companyName":"","finishCount":45},
      {"driverId":"9003","driverName":"张师傅","mobile":"13900000003","plateNo":"鄂A88888","carType":"31","carLabelName":"中货车","lat":"30.5900","lon":"114.3000","score":"4.8","companyName":"汉江运输","finishCount":300}
     ],
     "fleets": [
      {"fleetId":"501","fleetName":"湘江车队","type":1,"typeName":"公共车队","fleetPhone":"073100000001","fleetLeader":"9001","fleetLeaderName":"王师傅","addressLat":"28.2300","addressLon":"112.9400",
       "addressDetail":"长沙市岳麓区麓谷大道1号","chargingStandard":"首重10元/件，续重2元/公斤","openingHoursStart":"08:00","openingHoursEnd":"20:00","drivers":["9001","9002"],
       "routes":[{"routeId":"7001","routeName":"长沙-武汉","startCityCode":"430100","startCityName":"长沙市","endCityCode":"420100","endCityName":"武汉市"}]},
      {"fleetId":"502","fleetName":"汉江车队","type":2,"typeName":"专属车队","fleetPhone":"02700000002","fleetLeader":"9003","fleetLeaderName":"张师傅","addressLat":"30.5800","addressLon":"114.2900",
       "addressDetail":"武汉市江汉区解放大道2号","chargingStandard":"首重12元/件，续重2.5元/公斤","openingHoursStart":"09:00","openingHoursEnd":"18:00","drivers":["9003"],
       "routes":[{"routeId":"7002","routeName":"武汉-长沙","startCityCode":"420100","startCityName":"武汉市","endCityCode":"430100","endCityName":"长沙市"}]}
     ],
     "stations": [
      {"id":"801","fleetId":"501","depotName":"麓谷集货点","depotType":1,"addressDetail":"长沙市岳麓区麓谷大道1号","addressLat":"28.2300","addressLon":"112.9400","areaCode":430104,"areaName":"岳麓区","phone":"073100000011","openingHour":"08:00-20:00",
       "tdsList":[{"depotId":"801","serviceCode":1,"serviceCodeName":"自行送货"},{"depotId":"801","serviceCode":2,"serviceCodeName":"上门取货"}]},
      {"id":"802","fleetId":"501","depotName":"江汉分拨点","depotType":2,"addressDetail":"武汉市江汉区解放大道2号","addressLat":"30.5800","addressLon":"114.2900","areaCode":420103,"areaName":"江汉区","phone":"02700000022","openingHour":"09:00-18:00",
       "tdsList":[{"depotId":"802","serviceCode":3,"serviceCodeName":"自行提货"},{"depotId":"802","serviceCode":4,"serviceCodeName":"送货上门"}]}
     ],
     "companies": [
      {"id":"601","companyName":"顺达物流","address":"长沙市雨花区物流园","phone":"073100000601","introduce":"省内整车运输","carNames":["小货车","中货车"],"type":1},
      {"id":"602","companyName":"汉江运输","address":"武汉市东西湖区","phone":"02700000602","introduce":"长江沿线专线","carNames":["中货车"],"type":1}
     ],
     "ltlRoutes": [
      {"companyId":601,"companyName":"顺达物流","routeName":"长沙-武汉零担","startAreaCode":"430100","startCityName":"长沙市","startProvinceName":"湖南省","startAddress":"雨花区物流园","startAddressDetail":"长沙市雨花区物流园","startAddressLat":"28.1500","startAddressLon":"113.0300",
       "endAreaCode":"420100","endCityName":"武汉市","endProvinceName":"湖北省","endAddress":"东西湖区物流港","priceIntro":"0.8元/公斤起","phone":"073100000601"},
      {"companyId":602,"companyName":"汉江运输","routeName":"武汉-长沙零担","startAreaCode":"420100","startCityName":"武汉市","startProvinceName":"湖北省","startAddress":"东西湖区物流港","startAddressDetail":"武汉市东西湖区物流港","startAddressLat":"30.6300","startAddressLon":"114.1500",
       "endAreaCode":"430100","endCityName":"长沙市","endProvinceName":"湖南省","endAddress":"雨花区物流园","priceIntro":"0.9元/公斤起","phone":"02700000602"}
     ],
     "regions": [
      {"id":"430000","name":"湖南省","list":[{"id":"430100","name":"长沙市","firstChar":"C","allChar":"changsha","list":[{"id":"430104","name":"岳麓区"},{"id":"430111","name":"雨花区"}]},
                                            {"id":"430200","name":"株洲市","firstChar":"Z","allChar":"zhuzhou","list":[{"id":"430202","name":"荷塘区"}]}]},
      {"id":"420000","name":"湖北省","list":[{"id":"420100","name":"武汉市","firstChar":"W","allChar":"wuhan","list":[{"id":"420103","name":"江汉区"},{"id":"420112","name":"东西湖区"}]}]}
     ]
    }
    """;

    static JsonObject load() {
        return JsonParser.parseString(JSON).getAsJsonObject();
    }
}
