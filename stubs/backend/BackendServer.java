/*
 * Stand-in for the freight platform's backend (the HTTP+JSON API under the app's base URL). The real
 * server can't be had; this is a small working replacement on 127.0.0.1 with real state in memory:
 * SMS-code and password login with tokens, orders with status, paging, cancel and bills, addresses,
 * address book, routes, contacts, messages, enterprise application, object storage, version check
 * and APK download. Dictionaries come from Tables. Payments stay unpaid until a test calls markPaid.
 *
 * Envelope (com.rennovik.core.net.model.ApiResponse): {code, msg, status, success, data}; "200" is
 * success, "401" an expired or missing token (header X-Access-Token). Parameters are read from the
 * query string and from a JSON object body alike, as the app sends them either way.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public final class BackendServer {
    static final String TOKEN_HEADER = "X-Access-Token";
    static final String OK = "200", EXPIRED = "401", BIZ_ERROR = "1001", NOT_FOUND = "404";
    static final double TAX_RATE = 0.09;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;
    private static String baseUrl;
    private static Store store = new Store();

    /** A business failure answered in the envelope with its code and message. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(BIZ_ERROR, msg); }
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts on 127.0.0.1 (port 0 = a free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server.getAddress().getPort();
    }

    /** Base URL ending in "/", e.g. http://127.0.0.1:39001/ ; null when stopped. */
    public static synchronized String baseUrl() { return baseUrl; }

    /** Stops outside the class lock: a request still being handled takes that lock, and stop(0) waits for it. */
    public static void stop() {
        HttpServer s;
        synchronized (BackendServer.class) {
            s = server;
            server = null;
            baseUrl = null;
        }
        if (s != null) s.stop(0);
    }

    /** Forgets all state (users, orders, messages...). */
    public static synchronized void reset() { store = new Store(); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shipper.backend.port", 0);
        start(port);
        System.out.println("backend stand-in: " + baseUrl);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- test-side calls

    /** The SMS code last sent to this phone (any purpose), or null. */
    public static String lastSmsCode(String phone) {
        synchronized (BackendServer.class) { return store.lastCode.get(phone); }
    }

    /** Sets every unpaid bill of the order paid; an unpaid order then waits for a driver. */
    public static boolean markPaid(String orderSn) {
        synchronized (BackendServer.class) {
            JsonObject o = store.orders.get(orderSn);
            if (o == null) return false;
            for (JsonElement b : o.getAsJsonArray("bills")) b.getAsJsonObject().addProperty("paid", true);
            o.addProperty("payStatus", 2);
            if (o.get("orderStatus").getAsInt() == 100) o.addProperty("orderStatus", 200);
            store.message(o.get("ownerPhone").getAsString(), 2, "订单已支付", "订单" + orderSn + "已支付", o);
            return true;
        }
    }

    /** Moves an order on (300 = a driver of the table takes it, 400 = done, 410 = cancelled). */
    public static boolean setOrderStatus(String orderSn, int status) {
        synchronized (BackendServer.class) {
            JsonObject o = store.orders.get(orderSn);
            if (o == null) return false;
            o.addProperty("orderStatus", status);
            // The driver set here is not one who accepted the order but the table driver nearest
            // the order's start, and it is kept once set. No driver side exists in this server to
            // take orders.
            if (status >= 300 && !o.has("driverId")) {
                JsonObject d = Store.nearest(store.tables.getAsJsonArray("drivers"), o.get("startAddressLat"), o.get("startAddressLon"));
                o.addProperty("driverId", d.get("driverId").getAsString());
            }
            store.message(o.get("ownerPhone").getAsString(), 2, "订单状态更新", "订单" + orderSn + "：" + Store.statusLabel(status), o);
            return true;
        }
    }

    /** The version the check answers with; upgradeType 1 forces, 2 offers, -1 none. */
    public static void setLatestVersion(long versionCode, String versionName, int upgradeType) {
        synchronized (BackendServer.class) {
            store.latestCode = versionCode;
            store.latestName = versionName;
            store.upgradeType = upgradeType;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = raw.replaceAll("^/+", "").replaceAll("/+$", "");
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("oss/") || path.startsWith("files/") || path.startsWith("resource/file/getPicture/")) {
                byte[] out;
                synchronized (BackendServer.class) { out = store.file(ex.getRequestMethod(), path, in); }
                send(ex, out == null ? 404 : 200, out == null ? new byte[0] : out, "application/octet-stream");
                return;
            }
            JsonObject p = new JsonObject();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                p.addProperty(k, v);
            }
            JsonElement body = JsonNull.INSTANCE;
            if (in.length > 0) {
                try { body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8)); } catch (RuntimeException ignored) { }
                if (body.isJsonObject()) for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
            }
            JsonObject env = new JsonObject();
            try {
                JsonElement data;
                synchronized (BackendServer.class) {
                    data = store.route(path, p, body, ex.getRequestHeaders().getFirst(TOKEN_HEADER));
                }
                env.addProperty("code", OK);
                env.addProperty("msg", "success");
                env.addProperty("status", true);
                env.addProperty("success", true);
                env.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
                env.addProperty("status", false);
                env.addProperty("success", false);
                env.add("data", JsonNull.INSTANCE);
            }
            send(ex, 200, GSON.toJson(env).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] out, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    // ---------------------------------------------------------------- state and routes

    static final class Store {
        final JsonObject tables = Tables.load();
        final Map<String, JsonObject> users = new LinkedHashMap<>();    // phone -> user
        final Map<String, String> tokens = new HashMap<>();             // token -> phone
        final Map<String, String> codes = new HashMap<>();              // purpose:phone -> code
        final Map<String, String> lastCode = new HashMap<>();           // phone -> code
        final Map<String, String> skipCodes = new HashMap<>();          // skip code -> phone
        final Map<String, JsonObject> orders = new LinkedHashMap<>();   // orderSn -> order
        final List<JsonObject> addressBook = new ArrayList<>(), routes = new ArrayList<>(),
                contacts = new ArrayList<>(), messages = new ArrayList<>(), enterprises = new ArrayList<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileIds = new HashMap<>();            // commonFileId -> oss path
        final Random random = new Random();
        long seq = 1000;
        long latestCode = 53;
        String latestName = "v2.1.10-prod";
        int upgradeType = -1;

        JsonElement route(String path, JsonObject p, JsonElement body, String token) {
            switch (path) { // open paths
                case "user/owner/login/sendCode": return sendCode("login", p);
                case "user/owner/findPwd/sendCode": return sendCode("findPwd", p);
                case "user/owner/msg/login": {
                    String phone = req(p, "phone");
                    checkCode("login", phone, req(p, "code"));
                    JsonObject u = users.get(phone);
                    if (u == null) u = newUser(phone);
                    return login(u);
                }
                case "user/owner/pwd/login": {
                    JsonObject u = users.get(req(p, "phone"));
                    if (u == null || !u.has("password")) throw new Fail("账号未注册或未设置密码");
                    if (!u.get("password").getAsString().equals(req(p, "password"))) throw new Fail("密码错误");
                    return login(u);
                }
                case "user/owner/findPwd/checkCode": {
                    String phone = req(p, "phone");
                    checkCode("findPwd", phone, req(p, "code"));
                    if (!users.containsKey(phone)) throw new Fail("账号未注册");
                    return new JsonPrimitive(skip(phone));
                }
                case "user/owner/findPwd/resetPwd": {
                    String phone = skipCodes.get(req(p, "preventSkipCode"));
                    if (phone == null) throw new Fail("验证已失效，请重新获取验证码");
                    if (!req(p, "pwd").equals(req(p, "repeatPwd"))) throw new Fail("两次输入的密码不一致");
                    skipCodes.remove(str(p, "preventSkipCode"));
                    users.get(phone).addProperty("password", str(p, "pwd"));
                    return null;
                }
                case "resource/version/queryByCode": return version(p);
                case "resource/dict/goodsType": return tables.get("goodsTypes");
                case "resource/packaging/type": return tables.get("packaging");
                case "resource/dict/transportType": return tables.get("transportTypes");
                case "resource/dict/orderTogetherTransportType": return tables.get("togetherTransportTypes");
                case "resource/dict/cancel/reason": return tables.get("cancelReasons");
                case "user/org/queryAll": return tables.get("orgs");
                case "resource/area/provinceAndCity": return regions(false);
                case "resource/area/getProvinceAndCity": return regions(true);
                case "resource/area/getCityListOrderByFirstChar": return cities();
                default: break;
            }
            // Tokens never age here: one stays valid until logout, account cancellation, reset or
            // a restart. So the 401 answer comes only for an unknown token or a removed user,
            // whereas the platform's server also answers 401 once a token has expired.
            String phone = token == null ? null : tokens.get(token);
            if (phone == null || !users.containsKey(phone)) throw new Fail(EXPIRED, "登录已过期，请重新登录");
            JsonObject user = users.get(phone);
            if (path.startsWith("resource/driver/info/get/")) {
                JsonObject d = find(tables.getAsJsonArray("drivers"), "mobile", path.substring(path.lastIndexOf('/') + 1));
                if (d == null) throw new Fail("未找到该手机号的司机");
                JsonObject r = new JsonObject();
                r.addProperty("driverId", d.get("driverId").getAsLong());
                r.addProperty("userName", d.get("driverName").getAsString());
                return r;
            }
            switch (path) {
                // ---- account
                case "resource/onwer/info/query": {
                    JsonObject r = new JsonObject();
                    r.add("ownerId", user.get("id"));
                    r.add("avatar", user.get("avatar"));
                    r.add("mobile", user.get("phone"));
                    r.add("nickName", user.get("nickName"));
                    r.addProperty("fleetType", 1);
                    return r;
                }
                case "resource/onwer/info/update/nickname": user.addProperty("nickName", req(p, "nickname")); return null;
                case "resource/onwer/info/update/head": user.addProperty("avatar", req(p, "headId")); return null;
                case "resource/onwer/info/updateRid": user.addProperty("rid", req(p, "rid")); return null;
                case "user/owner/loginOut": tokens.remove(token); return null;
                case "user/cancel/save":
                    users.remove(phone);
                    tokens.values().removeIf(phone::equals);
                    return null;
                case "user/owner/updatePhone/sendCode": return sendCode("phone", p);
                case "user/owner/updatePhone/checkOrigin": {
                    if (!phone.equals(req(p, "phone"))) throw new Fail("请输入当前账号的手机号");
                    checkCode("phone", phone, req(p, "code"));
                    return new JsonPrimitive(skip(phone));
                }
                case "user/owner/updatePhone/newPhone": {
                    String newPhone = req(p, "phone");
                    if (!phone.equals(skipCodes.remove(req(p, "skipCode")))) throw new Fail("原手机号验证已失效");
                    if (users.containsKey(newPhone)) throw new Fail("该手机号已注册");
                    checkCode("phone", newPhone, req(p, "code"));
                    users.remove(phone);
                    user.addProperty("phone", newPhone);
                    users.put(newPhone, user);
                    tokens.replaceAll((t, ph) -> ph.equals(phone) ? newPhone : ph);
                    return null;
                }
                // ---- home: orgs, dictionaries, prices
                case "resource/onwer/info/queryOrgSegmentByLonAndLat": return segments(org(p));
                case "resource/orderTogether/queryLimitByOrgSegment": {
                    JsonObject o = org(p), r = new JsonObject();
                    for (String k : new String[]{"maxRange", "maxVolume", "maxWeight"}) r.add(k, o.get(k));
                    r.addProperty("orgId", o.get("orgId").getAsInt());
                    return r;
                }
                case "resource/orderTogether/validAddress": {
                    double m = meters(p.get("startLat"), p.get("startLon"), p.get("endLat"), p.get("endLon"));
                    double max = org(p).get("maxRange").getAsDouble(); // kilometres
                    if (m > max * 1000) throw new Fail("超出拼单范围（" + (int) max + "公里）");
                    return null;
                }
                case "resource/dict/extraServiceType/getExtraServiceByStartLocation": {
                    int type = (int) num(p, "orderType", 1);
                    return filter(tables.getAsJsonArray("extraServices"), s -> s.getAsJsonArray("orderTypes").contains(new JsonPrimitive(type)));
                }
                case "resource/order/newGetGuidePrice": {
                    JsonElement r = guidePrice(p);
                    user.add("guide", r);
                    return r;
                }
                case "resource/order/getTogetherGuidePrice": {
                    JsonObject s = obj(p, "startLocation"), e = obj(p, "endLocation");
                    double m = meters(s.get("lat"), s.get("lon"), e.get("lat"), e.get("lon"));
                    double price = round(15 + 1.8 * m / 1000);
                    JsonObject r = new JsonObject();
                    r.addProperty("guidePrice", price);
                    r.addProperty("distance", (int) m);
                    r.addProperty("suggestMinPrice", round(price * 0.9));
                    r.addProperty("suggestMaxPrice", round(price * 1.3));
                    user.add("guide", r);
                    return r;
                }
                case "resource/order/getSpecialChargePrice": return carryPrice(p);
                case "resource/order/addSpecialChargePriceToRedis": user.add("carryPrice", p); return null;
                case "oms/order/owner/saveCargoOwnerPrice": user.add("cargoOwnerPrice", p.get("cargoOwnerPrice")); return null;
                case "oms/order/owner/calculateTax": return tax(num(p, "amount", 0));
                case "oms/order/owner/calculatePrice": {
                    double price = num(p, "cargoOwnerPrice", 0);
                    JsonObject guide = user.has("guide") ? user.getAsJsonObject("guide") : null;
                    // a joint order has no offer: the platform prices it at the guide price it last gave this user
                    if (price <= 0 && guide != null) price = guide.get("guidePrice").getAsDouble();
                    if (price <= 0) throw new Fail("请输入正确的价格");
                    JsonObject r = tax(price);
                    r.addProperty("cargoOwnerPrice", price);
                    r.addProperty("taxPrice", r.get("taxAmount").getAsDouble());
                    r.addProperty("totalPrice", r.get("totalAmount").getAsDouble());
                    r.addProperty("type", (int) num(p, "type", 0));
                    // the price stands beside the guide price, with its suggested range, that this user was last given
                    if (guide != null) for (String k : new String[]{"guidePrice", "nightPrice", "busyPrice", "suggestMinPrice", "suggestMaxPrice", "mixPercentage", "maxPercentage", "distance"})
                        if (guide.has(k)) r.add(k, guide.get(k));
                    return r;
                }
                case "tms/track/driver/nearList": {
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonElement e : tables.getAsJsonArray("drivers")) {
                        JsonObject d = e.getAsJsonObject(), r = new JsonObject();
                        r.add("id", d.get("driverId"));
                        for (String k : new String[]{"driverName", "mobile", "plateNo", "carType", "carLabelName", "lat", "lon", "score", "companyName"}) r.add(k, d.get(k));
                        carSize(r, d);
                        r.addProperty("distance", km(meters(p.get("lat"), p.get("lon"), d.get("lat"), d.get("lon"))));
                        r.addProperty("emptyStatus", busy(d) ? 0 : 1);
                        list.add(r);
                    }
                    list.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
                    return page(list, p, "list");
                }
                // ---- fleets and companies
                case "resource/common/fleet/findFleetListPage": {
                    String kw = str(p, "fleetName");
                    List<JsonObject> list = new ArrayList<>(), used = new ArrayList<>();
                    for (JsonElement e : tables.getAsJsonArray("fleets")) {
                        JsonObject f = homeFleet(e.getAsJsonObject(), p.get("latitude"), p.get("longitude"));
                        if (kw == null || f.get("fleetName").getAsString().contains(kw)) list.add(f);
                        if (usedFleet(phone, f.get("fleetId").getAsString())) used.add(f);
                    }
                    JsonObject r = page(list, p, "list");
                    r.add("commonlyUsedFleetList", GSON.toJsonTree(used));
                    return r;
                }
                case "resource/common/fleet/owner/findCommonUseFleet": {
                    JsonArray r = new JsonArray();
                    for (JsonElement e : tables.getAsJsonArray("fleets")) {
                        JsonObject f = e.getAsJsonObject();
                        if (usedFleet(phone, f.get("fleetId").getAsString())) {
                            JsonObject c = new JsonObject();
                            c.addProperty("id", f.get("fleetId").getAsInt());
                            c.add("fleetName", f.get("fleetName"));
                            r.add(c);
                        }
                    }
                    return r;
                }
                case "resource/common/fleet/getFleetVoById": return fleetVo(fleet(req(p, "fleetId")), p);
                case "resource/common/fleet/owner/detail": {
                    JsonObject r = new JsonObject();
                    r.add("ownerChooseFleetDetailVo", fleetVo(fleet(req(p, "fleetId")), p));
                    return r;
                }
                case "resource/common/CommonRouteFleet/getNearFleetRoute":
                case "resource/common/CommonRouteFleet/getFleetRoute": {
                    String kw = str(p, "depotFleetName");
                    List<JsonObject> all = new ArrayList<>(), near = new ArrayList<>();
                    for (JsonElement e : tables.getAsJsonArray("fleets")) {
                        JsonObject f = e.getAsJsonObject();
                        for (JsonElement re : f.getAsJsonArray("routes")) {
                            JsonObject r = fleetVo(f, p);
                            for (Map.Entry<String, JsonElement> k : re.getAsJsonObject().entrySet()) r.add(k.getKey(), k.getValue());
                            r.add("depotName", f.get("fleetName"));
                            if (kw != null && !(r.get("fleetName").getAsString() + r.get("routeName").getAsString()).contains(kw)) continue;
                            all.add(r);
                            if (usedFleet(phone, f.get("fleetId").getAsString()) || r.get("distance").getAsDouble() < 50) near.add(r);
                        }
                    }
                    JsonObject r = page(all, p, "totalFleetRoutes");
                    r.add("nearFleetRoutes", GSON.toJsonTree(near));
                    return r;
                }
                case "operation/common/depot/queryDistributeByfleeId":
                case "operation/common/depot/queryFocusByfleeId": {
                    int type = path.endsWith("queryFocusByfleeId") ? 1 : 2;
                    String fleetId = str(p, "fleetId");
                    JsonArray r = new JsonArray();
                    for (JsonElement e : tables.getAsJsonArray("stations")) {
                        JsonObject s = e.getAsJsonObject().deepCopy();
                        if (s.get("depotType").getAsInt() != type || (fleetId != null && !fleetId.equals(s.get("fleetId").getAsString()))) continue;
                        s.addProperty("distance", km(meters(p.get("lat"), p.get("lon"), s.get("addressLat"), s.get("addressLon"))));
                        r.add(s);
                    }
                    return r;
                }
                case "resource/company/queryAssignCommpany": {
                    String kw = str(p, "name");
                    return page(list(tables.getAsJsonArray("companies"), c -> kw == null || c.get("companyName").getAsString().contains(kw)), p, "list");
                }
                case "resource/route/owner/queryBreakcheapRoute": {
                    String s = str(p, "startAddressAreaCode"), e = str(p, "endAddressAreaCode");
                    return page(list(tables.getAsJsonArray("ltlRoutes"), r -> inArea(s, r.get("startAreaCode").getAsString())
                            && inArea(e, r.get("endAreaCode").getAsString())), p, "list");
                }
                case "resource/common/fleet/owner/list": {
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonElement e : tables.getAsJsonArray("fleets")) {
                        JsonObject f = e.getAsJsonObject(), r = new JsonObject();
                        if (!usedFleet(phone, f.get("fleetId").getAsString())) continue;
                        r.addProperty("id", f.get("fleetId").getAsLong());
                        for (String k : new String[]{"fleetName", "fleetLeader", "fleetLeaderName"}) r.add(k, f.get(k));
                        r.addProperty("number", f.getAsJsonArray("drivers").size());
                        r.add("type", f.get("type"));
                        r.add("typeName", f.get("typeName"));
                        list.add(r);
                    }
                    return page(list, p, "fleetListNumVo");
                }
                case "resource/common/driver/fleet/list": {
                    JsonObject f = fleet(req(p, "id")), vo = new JsonObject();
                    vo.addProperty("fleetId", f.get("fleetId").getAsLong());
                    for (String k : new String[]{"fleetName", "fleetLeader", "fleetLeaderName"}) vo.add(k, f.get(k));
                    vo.addProperty("number", f.getAsJsonArray("drivers").size());
                    List<JsonObject> ds = new ArrayList<>();
                    for (JsonElement id : f.getAsJsonArray("drivers")) {
                        JsonObject d = find(tables.getAsJsonArray("drivers"), "driverId", id.getAsString()), r = new JsonObject();
                        for (String k : new String[]{"driverId", "driverName", "mobile", "companyName"}) r.add(k, d.get(k));
                        r.add("carType", d.get("carLabelName"));
                        r.addProperty("fleetId", f.get("fleetId").getAsLong());
                        r.addProperty("role", id.getAsString().equals(f.get("fleetLeader").getAsString()) ? "车队长" : "队员");
                        ds.add(r);
                    }
                    JsonObject r = page(ds, p, "list");
                    vo.add("driverListVos", r.remove("list"));
                    r.add("driverFleetListVo", vo);
                    return r;
                }
                // ---- orders
                case "oms/order/owner/save": return new JsonPrimitive(saveOrder(user, p, p.has("orderJointDistributionReq") || p.has("depotServiceCode") ? 6 : 1));
                case "oms/order/owner/saveTogether": return new JsonPrimitive(saveOrder(user, p, 5));
                case "oms/order/owner/getExistUnpaidOrdersVo": {
                    long unpaid = mine(phone).stream().filter(o -> o.get("orderStatus").getAsInt() == 100).count();
                    JsonObject r = new JsonObject();
                    r.addProperty("isSuccess", unpaid == 0);
                    r.addProperty("msg", unpaid == 0 ? "" : "您有" + unpaid + "个待支付订单，请先完成支付");
                    r.addProperty("customerPhone", "4000000000");
                    r.addProperty("type", unpaid == 0 ? 0 : 1);
                    return r;
                }
                case "oms/order/owner/getOrderNum": return new JsonPrimitive(mine(phone).stream().filter(o -> o.get("orderStatus").getAsInt() < 400).count());
                case "oms/order/owner/page": return orderPage(mine(phone), p);
                case "oms/order/jointDistribution/receiverOrderList": return orderPage(received(phone), p);
                case "oms/order/jointDistribution/receiverOrderCount": return new JsonPrimitive(received(phone).size());
                case "oms/order/owner/detail": return detail(order(p, phone, true));
                case "oms/order/owner/receiptDetail": return detail(order(p, phone, false));
                case "oms/order/owner/againDetail": {
                    JsonObject o = order(p, phone, true), r = o.getAsJsonObject("request").deepCopy();
                    r.remove("previewTime");
                    r.add("orderType", o.get("orderType"));
                    r.add("startCityName", o.get("cityName"));
                    return r;
                }
                case "oms/order/owner/orderStatus": {
                    JsonObject o = order(p, phone, true), r = new JsonObject();
                    r.addProperty("orderStatus", o.get("orderStatus").getAsString());
                    r.addProperty("transportStatus", String.valueOf(transportStatus(o)));
                    return r;
                }
                case "oms/order/owner/cancel": {
                    JsonObject o = order(p, phone, true);
                    JsonObject reason = find(tables.getAsJsonArray("cancelReasons"), "code", str(p, "code"));
                    if (reason == null) throw new Fail("请选择取消原因");
                    int status = o.get("orderStatus").getAsInt();
                    if (status >= 300) throw new Fail(status == 410 ? "订单已取消" : "司机已装货，订单不能取消");
                    o.addProperty("orderStatus", 410);
                    o.addProperty("cancelTime", now());
                    o.add("cancelReasonCode", reason.get("code"));
                    o.add("cancelReason", reason.get("label"));
                    if (paid(o) > 0) refunding(o);
                    message(phone, 2, "订单已取消", "订单" + o.get("orderSn").getAsString() + "已取消：" + reason.get("label").getAsString(), o);
                    return null;
                }
                case "oms/order/owner/continuousCancelNum": {
                    int n = 0;
                    for (JsonObject o : mine(phone)) { if (o.get("orderStatus").getAsInt() != 410) break; n++; }
                    JsonObject r = new JsonObject();
                    r.addProperty("cancelNum", n);
                    r.addProperty("cancelNumStatus", n >= 3 ? 1 : 0);
                    r.addProperty("cancelNumStatusDesc", n >= 3 ? "您已连续取消" + n + "次订单" : "");
                    r.addProperty("isViolation", n >= 3);
                    r.addProperty("violationMsg", n >= 3 ? "频繁取消订单将影响派单" : "");
                    return r;
                }
                case "oms/order/owner/changeTransoport": {
                    JsonObject o = order(p, phone, true);
                    if (o.get("orderStatus").getAsInt() >= 300) throw new Fail("订单已被接单，不能更换运力");
                    for (String k : new String[]{"transportType", "lableFlag", "transportCompanyId", "transportDriverId", "fleetType", "fleetId", "fleetName"})
                        if (p.has(k)) o.add(k, p.get(k));
                    return null;
                }
                case "oms/order/owner/plusOrderPrice": {
                    JsonObject o = order(p, phone, true);
                    double price = num(p, "price", 0);
                    if (price <= 0) throw new Fail("请输入加价金额");
                    if (o.get("orderStatus").getAsInt() >= 400) throw new Fail("订单已结束，不能加价");
                    o.addProperty("plusPrice", round(num(o, "plusPrice", 0) + price));
                    return new JsonPrimitive(bill(o, "加价", price, num(p, "tax", 0)).get("refId").getAsString());
                }
                case "oms/order/owner/query/OrderPayDetailInfo": return payDetail(order(p, phone, false));
                case "oms/order/owner/repeatRefund": {
                    JsonObject o = order(p, phone, true);
                    if (o.get("orderStatus").getAsInt() != 410 || paid(o) <= 0) throw new Fail("该订单无可退款项");
                    refunding(o);
                    return null;
                }
                case "resource/tx/queryRefundDetail": {
                    JsonObject o = order(p, phone, true), r = new JsonObject();
                    double paid = o.has("refundStatus") ? paid(o) : 0;
                    r.addProperty("refundStatus", paid > 0 ? 1 : 0);
                    r.addProperty("refundStatusLabel", paid > 0 ? "退款中" : "无退款");
                    r.addProperty("refundPrice", paid);
                    r.addProperty("refundSuccessNum", 0);
                    r.addProperty("refundSuccessPrice", 0);
                    r.addProperty("refundFailNum", 0);
                    r.addProperty("refundFailPrice", 0);
                    JsonArray sch = new JsonArray();
                    if (paid > 0) {
                        JsonObject s = new JsonObject();
                        s.add("pointTime", o.get("cancelTime"));
                        s.addProperty("refundPoint", "退款申请已提交");
                        s.addProperty("refundPointDetail", "退款" + paid + "元将原路退回");
                        sch.add(s);
                    }
                    r.add("schedules", sch);
                    return r;
                }
                case "oms/order/owner/directionDriving": {
                    // Distance and time come from the straight great-circle line at 40 km/h, with
                    // a path of only the two end points; for example, 20 km gives 20000 /
                    // (40000/3600) = 1800 s, shown as 30分钟. A driving-direction service would
                    // follow the roads instead.
                    double m = meters(p.get("fromLat"), p.get("fromLng"), p.get("toLat"), p.get("toLng"));
                    JsonObject r = new JsonObject(), d = new JsonObject(), t = new JsonObject();
                    d.addProperty("value", (int) m);
                    d.addProperty("text", km(m) + "公里");
                    int sec = (int) (m / (40000.0 / 3600));
                    t.addProperty("value", sec);
                    t.addProperty("text", (sec / 60) + "分钟");
                    r.add("distance", d);
                    r.add("duration", t);
                    JsonArray paths = new JsonArray();
                    paths.add(point(p.get("fromLat"), p.get("fromLng"), "lng"));
                    paths.add(point(p.get("toLat"), p.get("toLng"), "lng"));
                    r.add("paths", paths);
                    return r;
                }
                case "oms/order/owner/getNowDeviceInfoByOrderSn": {
                    order(p, phone, true);
                    JsonObject r = new JsonObject();
                    // no device travels with these orders: no device position, and the detail measures from the driver
                    r.addProperty("deviceFlag", 0);
                    return r;
                }
                case "tms/transport/trackLess/driver/track": {
                    JsonObject o = order(p, phone, true);
                    JsonArray r = new JsonArray();
                    if (o.has("driverId")) {
                        JsonObject d = find(tables.getAsJsonArray("drivers"), "driverId", o.get("driverId").getAsString());
                        r.add(point(d.get("lat"), d.get("lon"), "lon"));
                    }
                    return r;
                }
                case "tms/transport/trackLess/getDriverTrackByOrderSn": {
                    JsonObject o = order(p, phone, true), r = new JsonObject();
                    JsonArray drivers = new JsonArray(), origins = new JsonArray();
                    if (o.has("driverId")) drivers.add(find(tables.getAsJsonArray("drivers"), "driverId", o.get("driverId").getAsString()));
                    origins.add(point(o.get("startAddressLat"), o.get("startAddressLon"), "lon"));
                    r.add("driverList", drivers);
                    r.add("transportOrigins", origins);
                    r.add("transportDestList", o.get("destList"));
                    return r;
                }
                case "oms/order/owner/queryOrderCommonCity": {
                    JsonArray used = new JsonArray();
                    for (JsonObject o : mine(phone)) if (o.has("cityName") && !used.contains(o.get("cityName"))) used.add(o.get("cityName"));
                    JsonArray r = new JsonArray();
                    for (JsonElement pe : regions(true)) {
                        JsonObject prov = pe.getAsJsonObject();
                        JsonArray cs = filter(prov.getAsJsonArray("list"), c -> used.contains(c.get("name")));
                        if (cs.size() > 0) { prov.add("list", cs); r.add(prov); }
                    }
                    return r;
                }
                // ---- payments (unpaid until markPaid)
                case "oms/pay/order":
                case "oms/pay/order/plus":
                case "oms/pay/order/markup":
                case "oms/pay/order/orderNotPidBill": {
                    JsonObject o = order(p, phone, true);
                    JsonObject b = null;
                    for (JsonElement e : o.getAsJsonArray("bills"))
                        if (!e.getAsJsonObject().get("paid").getAsBoolean() && (!p.has("refId") || str(p, "refId").equals(e.getAsJsonObject().get("refId").getAsString())))
                            b = e.getAsJsonObject();
                    if (b == null) throw new Fail("该订单没有待支付的费用");
                    b.addProperty("payType", (int) num(p, "payType", 10));
                    // No payment channel is called here. The transaction number comes from the
                    // local counter, the auth code is only "unpaid-" followed by that number, and
                    // the bill stays unpaid until markPaid, where the platform's payment call
                    // would hand back an authorisation for a real payment.
                    String txSn = "TX" + (++seq);
                    b.addProperty("txSn", txSn);
                    o.addProperty("payType", (int) num(p, "payType", 10));
                    JsonObject r = new JsonObject();
                    r.addProperty("authCode", "unpaid-" + txSn);
                    r.add("orderSn", o.get("orderSn"));
                    r.addProperty("payType", (int) num(p, "payType", 10));
                    r.addProperty("txSn", txSn);
                    r.addProperty("needRefresh", 0);
                    r.addProperty("payFlag", "0");
                    r.addProperty("refId", b.get("refId").getAsLong());
                    return r;
                }
                case "resource/tx/queryTxStatus": {
                    JsonObject o = order(p, phone, true);
                    String txSn = str(p, "txSn");
                    for (JsonElement e : o.getAsJsonArray("bills")) {
                        JsonObject b = e.getAsJsonObject();
                        if (txSn == null || (b.has("txSn") && txSn.equals(b.get("txSn").getAsString())))
                            return new JsonPrimitive(b.get("paid").getAsBoolean() ? 20 : 10);
                    }
                    throw new Fail("交易不存在");
                }
                // ---- address book, common addresses, routes, contacts
                case "resource/addressBook/owner/save": return saveAddress(phone, p);
                case "resource/addressBook/owner/addAddressList": {
                    for (JsonElement e : p.getAsJsonArray("saveAddressList")) saveAddress(phone, e.getAsJsonObject());
                    return null;
                }
                case "resource/addressBook/owner/delete": return delete(addressBook, phone, "id", p);
                case "resource/addressBook/owner/list": {
                    String kw = str(p, "queryAddressInfo");
                    return page(owned(addressBook, phone, a -> kw == null || (a.get("address") + " " + a.get("addressDetail") + " " + a.get("contact")).contains(kw)), p, "list");
                }
                case "resource/address/owner/list": return page(owned(addressBook, phone, a -> true), p, "list");
                case "resource/addressBook/owner/importHisAddress": {
                    JsonArray r = new JsonArray();
                    List<String> seen = new ArrayList<>();
                    for (JsonObject o : mine(phone))
                        for (JsonElement e : o.getAsJsonArray("destList")) {
                            JsonObject d = e.getAsJsonObject(), a = new JsonObject();
                            a.add("address", d.get("endAddress"));
                            a.add("addressDetail", d.get("endAddressDetail"));
                            a.add("addressDetailTitle", d.get("endAddress"));
                            a.add("contact", d.get("contact"));
                            a.add("contactPhone", d.get("contactPhone"));
                            a.add("lat", d.get("endAddressLat"));
                            a.add("lon", d.get("endAddressLon"));
                            a.add("roadName", d.get("roadName"));
                            a.addProperty("id", r.size() + 1);
                            if (!seen.contains(a.get("address") + "|" + a.get("contactPhone"))) { seen.add(a.get("address") + "|" + a.get("contactPhone")); r.add(a); }
                        }
                    return r;
                }
                case "resource/route/owner/save":
                case "resource/route/owner/edit": {
                    JsonObject r = path.endsWith("edit") ? one(routes, phone, "id", p.has("routeId") ? p.get("routeId") : p.get("id")) : new JsonObject();
                    if (req(p, "address").isEmpty()) throw new Fail("请选择起点");
                    if (!p.has("routes") || !p.get("routes").isJsonArray() || p.getAsJsonArray("routes").size() == 0) throw new Fail("请添加终点");
                    for (String k : new String[]{"address", "addressDetail", "addressDetailTitle", "contact", "contactPhone", "lat", "lon", "roadName", "orderSn"}) r.add(k, p.get(k));
                    JsonArray stops = p.getAsJsonArray("routes").deepCopy();
                    for (JsonElement e : stops) e.getAsJsonObject().addProperty("id", ++seq);
                    r.add("routes", stops);
                    if (!r.has("id")) { r.addProperty("id", ++seq); r.addProperty("owner", phone); routes.add(0, r); }
                    return null;
                }
                case "resource/route/owner/delete": return delete(routes, phone, "routeId", p);
                case "resource/route/owner/list": return page(owned(routes, phone, r -> true), p, "list");
                case "resource/contact/owner/save": {
                    String driverId = req(p, "driverId");
                    JsonObject d = find(tables.getAsJsonArray("drivers"), "driverId", driverId);
                    if (d == null) throw new Fail("司机不存在");
                    int type = (int) num(p, "type", 1);
                    contacts.removeIf(c -> c.get("owner").getAsString().equals(phone) && c.get("driverId").getAsString().equals(driverId));
                    JsonObject c = new JsonObject();
                    c.addProperty("id", ++seq);
                    c.addProperty("owner", phone);
                    c.addProperty("type", type);
                    c.addProperty("driverId", Long.parseLong(driverId));
                    c.add("driverName", d.get("driverName"));
                    c.add("driverPhone", d.get("mobile"));
                    c.add("carNumber", d.get("plateNo"));
                    c.add("carType", d.get("carLabelName"));
                    carSize(c, d);
                    c.add("companyName", d.get("companyName"));
                    c.add("finishCount", d.get("finishCount"));
                    c.addProperty("score", (int) Math.round(d.get("score").getAsDouble()));
                    contacts.add(0, c);
                    return null;
                }
                case "resource/contact/owner/delete": return delete(contacts, phone, "contactId", p);
                case "resource/contact/owner/list": {
                    int type = (int) num(p, "type", 1);
                    String kw = str(p, "keyCondition");
                    return page(owned(contacts, phone, c -> c.get("type").getAsInt() == type
                            && (kw == null || (c.get("driverName").getAsString() + c.get("driverPhone").getAsString() + c.get("carNumber").getAsString()).contains(kw))), p, "list");
                }
                // ---- messages
                case "resource/commonMessage/listOrderMessageDetail": return page(owned(messages, phone, m -> m.get("messageType").getAsInt() == 2), p, "list");
                case "resource/commonMessage/listSysMessageDetail": return page(owned(messages, phone, m -> m.get("messageType").getAsInt() == 1), p, "list");
                case "resource/commonMessage/clean": {
                    Integer type = p.has("messageType") && !p.get("messageType").isJsonNull() ? (int) num(p, "messageType", 0) : null;
                    for (JsonObject m : owned(messages, phone, m -> type == null || m.get("messageType").getAsInt() == type)) m.addProperty("readFlag", 1);
                    return null;
                }
                // ---- enterprise use-car
                case "resource/authEnterprise/apply":
                case "resource/authEnterprise/againApply": {
                    for (String k : new String[]{"companyName", "contact", "contactPhone", "uscCode", "cityCode"})
                        if (str(p, k) == null || str(p, k).isEmpty()) throw new Fail("请填写完整的企业信息");
                    JsonObject old = null;
                    for (JsonObject e : enterprises) if (e.get("owner").getAsString().equals(phone)) old = e;
                    if (path.endsWith("againApply") == (old == null)) throw new Fail(old == null ? "没有可重新提交的申请" : "已提交过申请");
                    JsonObject e = old == null ? new JsonObject() : old;
                    for (Map.Entry<String, JsonElement> k : p.entrySet()) e.add(k.getKey(), k.getValue());
                    e.addProperty("owner", phone);
                    e.addProperty("auditStatus", 0);
                    e.addProperty("applyTime", now());
                    e.add("applyUserPhone", user.get("phone"));
                    e.add("applyUserName", user.get("nickName"));
                    if (old == null) { e.addProperty("authEnterpriseId", ++seq); e.addProperty("authEnterpriseAuditId", ++seq); enterprises.add(e); }
                    return new JsonPrimitive("提交申请成功"); // the screen shows its review popup on this answer
                }
                case "resource/authEnterprise/queryAuthEnterpriseInfo": {
                    for (JsonObject e : enterprises) if (e.get("owner").getAsString().equals(phone)) return e;
                    return null;
                }
                // ---- object storage names (bytes go to PUT /oss/<path>)
                case "resource/file/getOssUniqueName": {
                    JsonObject r = new JsonObject();
                    for (String name : req(p, "originalNames").split(",")) {
                        if (name.isBlank()) continue;
                        long id = ++seq;
                        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
                        JsonObject info = new JsonObject();
                        info.addProperty("commonFileId", id);
                        info.addProperty("ossSaveName", id + ext);
                        // Uploaded bytes stay in this server's memory instead of an external
                        // object store. A PUT to /oss/<folder>/<id><ext> stores them under
                        // "<folder>/<id><ext>", because file() drops the first path segment, and
                        // getPicture/<commonFileId> finds that same key through fileIds.
                        info.addProperty("ossSavePath", str(p, "uploadBusinessType")); // the folder: the app joins path/name
                        fileIds.put(String.valueOf(id), str(p, "uploadBusinessType") + "/" + id + ext);
                        r.add(name.trim(), info);
                    }
                    return r;
                }
                default: throw new Fail(NOT_FOUND, "接口不存在: " + path);
            }
        }

        // ---- users and codes

        JsonElement sendCode(String purpose, JsonObject p) {
            String phone = req(p, "phone");
            if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            // No text message goes out here. The six-digit code is only kept under purpose:phone
            // and as the phone's last code, for tests to read with lastSmsCode, where the
            // platform's server sends it to the phone by SMS.
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(purpose + ":" + phone, code);
            lastCode.put(phone, code);
            return new JsonPrimitive(true); // the app's send-code callers finish loading only on data
        }

        void checkCode(String purpose, String phone, String code) {
            String sent = codes.get(purpose + ":" + phone);
            if (sent == null) throw new Fail("请先获取验证码");
            if (!sent.equals(code)) throw new Fail("验证码错误");
            codes.remove(purpose + ":" + phone);
        }

        String skip(String phone) {
            String s = Long.toHexString(random.nextLong());
            skipCodes.put(s, phone);
            return s;
        }

        JsonObject newUser(String phone) {
            JsonObject u = new JsonObject();
            u.addProperty("id", String.valueOf(++seq));
            u.addProperty("phone", phone);
            u.addProperty("nickName", "货主" + phone.substring(phone.length() - 4));
            u.add("avatar", JsonNull.INSTANCE);
            users.put(phone, u);
            message(phone, 1, "欢迎使用", "注册成功，欢迎使用货主端", null);
            return u;
        }

        JsonObject login(JsonObject u) {
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            tokens.put(token, u.get("phone").getAsString());
            JsonObject r = new JsonObject();
            r.add("userId", u.get("id"));
            r.addProperty("token", token);
            r.addProperty("emUserName", "owner_" + u.get("id").getAsString());
            r.addProperty("emPassword", Integer.toHexString(u.get("id").getAsString().hashCode()));
            return r;
        }

        JsonElement version(JsonObject p) {
            JsonObject r = new JsonObject();
            boolean newer = latestCode > (long) num(p, "versionCode", 0);
            r.addProperty("appName", "货主端");
            r.addProperty("systemType", str(p, "systemType"));
            r.addProperty("newVersion", latestName);
            r.addProperty("lowestVersion", "v2.0.0");
            r.addProperty("versionCode", latestCode);
            r.addProperty("upgradeType", newer ? upgradeType : -1);
            r.addProperty("needUpdate", newer && upgradeType > 0);
            r.addProperty("releaseContent", newer ? "新版本 " + latestName : "");
            r.addProperty("releaseTime", now());
            r.addProperty("releaseUrl", baseUrl + "files/app-" + latestCode + ".apk");
            r.addProperty("targetSize", String.valueOf(apk(latestCode).length));
            return r;
        }

        /**
         * The download is 256 KiB of pseudo-random bytes seeded by the version code, so one code
         * always gives the same bytes and the same targetSize. Only its first four bytes are set,
         * to a ZIP local-file signature, so unlike a real release it is no installable package.
         */
        static byte[] apk(long code) {
            byte[] b = new byte[256 * 1024];
            new Random(code).nextBytes(b);
            b[0] = 'P'; b[1] = 'K'; b[2] = 3; b[3] = 4;
            return b;
        }

        byte[] file(String method, String path, byte[] in) {
            if (path.startsWith("files/app-") && path.endsWith(".apk"))
                return apk(Long.parseLong(path.substring("files/app-".length(), path.length() - 4)));
            if (path.startsWith("resource/file/getPicture/")) {
                String key = fileIds.get(path.substring(path.lastIndexOf('/') + 1));
                return key == null ? null : files.get(key);
            }
            String key = path.substring(path.indexOf('/') + 1);
            if (method.equals("PUT") || method.equals("POST")) { files.put(key, in); return new byte[0]; }
            if (method.equals("DELETE")) return files.remove(key) == null ? null : new byte[0];
            return files.get(key);
        }

        // ---- orders

        String saveOrder(JsonObject user, JsonObject p, int orderType) {
            if (str(p, "startAddress") == null || str(p, "startAddress").isEmpty()) throw new Fail("请选择装货地址");
            if (!p.has("destList") || !p.get("destList").isJsonArray() || p.getAsJsonArray("destList").size() == 0) throw new Fail("请选择卸货地址");
            if (!p.has("commodity") || !p.get("commodity").isJsonArray() || p.getAsJsonArray("commodity").size() == 0) throw new Fail("请填写货物信息");
            String phone = user.get("phone").getAsString();
            String sn = new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq);
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : p.entrySet()) o.add(e.getKey(), e.getValue());
            o.add("request", p.deepCopy());
            o.addProperty("orderSn", sn);
            o.addProperty("ownerPhone", phone);
            o.addProperty("orderType", orderType);
            o.addProperty("orderStatus", 100);
            o.addProperty("payStatus", 1);
            o.addProperty("createTime", now());
            o.addProperty("createdAt", System.currentTimeMillis());
            // the use-car time as the order rows read it: the reserved one in local time, or the time of saving
            String reserved = str(p, "previewTime") != null ? str(p, "previewTime") : str(p, "previewStartTime");
            o.addProperty("useCarTime", reserved == null ? now() : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date.from(java.time.Instant.parse(reserved))));
            JsonArray dests = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("destList")) {
                JsonObject d = e.getAsJsonObject(), r = new JsonObject();
                r.add("contact", d.get("receiverName"));
                r.add("contactPhone", d.get("receiverNameTel"));
                r.add("endAddress", d.get("receiverAddressName"));
                r.add("endAddressDetail", d.get("receiverAddressDetailed"));
                r.add("endAddressDetailTitle", d.get("receiverAddressName"));
                r.add("areaName", d.get("receiverCityName"));
                r.add("roadName", d.get("receiverHouseNumber"));
                r.add("endAddressLat", d.get("receiverLatCity"));
                r.add("endAddressLon", d.get("receiverLonCity"));
                r.add("serviceCode", d.get("receiverType"));
                r.addProperty("sort", dests.size() + 1);
                dests.add(r);
            }
            o.add("destList", dests);
            double price = num(p, "cargoOwnerPrice", 0) > 0 ? num(p, "cargoOwnerPrice", 0) : num(p, "guidePrice", 0);
            if (price <= 0) throw new Fail("请确认运费");
            double tax = num(p, "invoiceFlag", 0) == 1 ? (num(p, "taxPrice", 0) > 0 ? num(p, "taxPrice", 0) : round(price * TAX_RATE)) : 0;
            o.addProperty("freight", price);
            o.addProperty("taxPrice", tax);
            o.add("bills", new JsonArray());
            bill(o, "运费", price, tax);
            orders.put(sn, o);
            message(phone, 2, "下单成功", "订单" + sn + "已提交，请尽快支付", o);
            return sn;
        }

        JsonObject bill(JsonObject o, String name, double price, double tax) {
            JsonObject b = new JsonObject();
            b.addProperty("refId", ++seq);
            b.addProperty("typeName", name);
            b.addProperty("price", round(price));
            b.addProperty("tax", round(tax));
            b.addProperty("fee", round(price + tax));
            b.addProperty("paid", false);
            b.addProperty("payType", o.has("payType") ? o.get("payType").getAsInt() : 10);
            o.getAsJsonArray("bills").add(b);
            o.addProperty("lastUpdateTime", String.valueOf(System.nanoTime()));
            return b;
        }

        double paid(JsonObject o) {
            double s = 0;
            for (JsonElement e : o.getAsJsonArray("bills")) if (e.getAsJsonObject().get("paid").getAsBoolean()) s += e.getAsJsonObject().get("fee").getAsDouble();
            return round(s);
        }

        double total(JsonObject o) {
            double s = 0;
            for (JsonElement e : o.getAsJsonArray("bills")) s += e.getAsJsonObject().get("fee").getAsDouble();
            return round(s);
        }

        List<JsonObject> mine(String phone) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject o : orders.values()) if (o.get("ownerPhone").getAsString().equals(phone)) r.add(0, o);
            return r;
        }

        List<JsonObject> received(String phone) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject o : orders.values())
                for (JsonElement d : o.getAsJsonArray("destList"))
                    if (d.getAsJsonObject().has("contactPhone") && phone.equals(str(d.getAsJsonObject(), "contactPhone")) && !r.contains(o)) r.add(0, o);
            return r;
        }

        JsonObject order(JsonObject p, String phone, boolean own) {
            JsonObject o = orders.get(req(p, "orderSn"));
            if (o == null || (own ? !o.get("ownerPhone").getAsString().equals(phone) : !received(phone).contains(o) && !o.get("ownerPhone").getAsString().equals(phone)))
                throw new Fail("订单不存在");
            return o;
        }

        static String statusLabel(int s) {
            switch (s) {
                case 100: return "待支付";
                case 200: return "待接单";
                case 300: return "运输中";
                case 400: return "已完成";
                case 410: return "已取消";
                default: return String.valueOf(s);
            }
        }

        static int transportStatus(JsonObject o) {
            int s = o.get("orderStatus").getAsInt();
            return s == 300 ? 120 : s == 400 ? 600 : s == 200 ? 100 : 0;
        }

        JsonElement orderPage(List<JsonObject> all, JsonObject p) {
            int tab = (int) num(p, "orderStatus", -1);
            String kw = str(p, "address");
            String types = str(p, "orderTypeList");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : all) {
                int s = o.get("orderStatus").getAsInt();
                if (tab == 0 && s >= 400 || tab == 1 && s != 400 || tab == 2 && s != 410) continue;
                if (kw != null && !kw.isEmpty() && !(o.get("startAddress") + " " + o.get("destList")).contains(kw)) continue;
                if (types != null && !types.replaceAll("[\\[\\] ]", "").isEmpty() && !types.contains(o.get("orderType").getAsString())) continue;
                if (p.has("payStatus") && !p.get("payStatus").isJsonNull() && num(p, "payStatus", 0) != o.get("payStatus").getAsInt()) continue;
                if (p.has("invoiceFlag") && !p.get("invoiceFlag").isJsonNull() && num(p, "invoiceFlag", 0) != num(o, "invoiceFlag", 0)) continue;
                JsonObject r = new JsonObject();
                for (String k : new String[]{"orderSn", "orderStatus", "orderType", "payStatus", "payType", "createTime", "useCarTime", "startAddressDetail",
                        "cityName", "plusPrice", "refundStatus", "refundStatusName", "cancelReason"}) if (o.has(k)) r.add(k, o.get(k));
                r.add("startCityName", o.get("cityName"));
                r.add("areaName", o.get("cityName"));
                r.add("roadName", o.get("roadName"));
                r.addProperty("orderStatusLabel", statusLabel(s));
                r.addProperty("payStatusName", o.get("payStatus").getAsInt() == 2 ? "已支付" : "未支付");
                r.addProperty("needPayFlag", total(o) > paid(o) && s < 410 ? "1" : "0");
                r.addProperty("totalPrice", String.valueOf(total(o)));
                r.addProperty("orderTotalPrice", String.valueOf(total(o)));
                r.addProperty("actualReceivePrice", paid(o));
                r.addProperty("carTypeLabel", carTypeName(o));
                JsonArray d = o.getAsJsonArray("destList");
                r.add("endCityName", d.get(d.size() - 1).getAsJsonObject().get("areaName"));
                JsonArray dl = new JsonArray();
                for (JsonElement e : d) {
                    JsonObject x = new JsonObject();
                    for (String k : new String[]{"areaName", "roadName", "serviceCode", "endAddressDetail"}) x.add(k, e.getAsJsonObject().get(k));
                    dl.add(x);
                }
                r.add("destList", dl);
                list.add(r);
            }
            return page(list, p, "orderItemList");
        }

        String carTypeName(JsonObject o) {
            JsonObject c = o.has("carTypeCode") ? find(tables.getAsJsonArray("carTypes"), "code", str(o, "carTypeCode")) : null;
            return c == null ? "" : c.get("carTypeName").getAsString();
        }

        /** Gives r the driver's car size in metres (carLength, carWidth, carHeight), as its car type has it. */
        void carSize(JsonObject r, JsonObject driver) {
            JsonObject c = find(tables.getAsJsonArray("carTypes"), "code", driver.get("carType").getAsString());
            r.add("carLength", c.get("length"));
            r.add("carWidth", c.get("wide"));
            r.add("carHeight", c.get("height"));
        }

        JsonElement detail(JsonObject o) {
            JsonObject r = o.deepCopy();
            r.remove("request");
            r.remove("bills");
            r.remove("ownerPhone");
            int s = o.get("orderStatus").getAsInt();
            r.addProperty("status", statusLabel(s));
            r.addProperty("transportStatus", transportStatus(o));
            r.addProperty("carName", carTypeName(o));
            r.addProperty("totalPrice", String.valueOf(total(o)));
            r.addProperty("payPrice", String.valueOf(paid(o)));
            r.addProperty("notPidPrice", s >= 410 ? "" : String.valueOf(round(total(o) - paid(o))));
            r.addProperty("guidePrice", String.valueOf(num(o, "guidePrice", 0)));
            r.addProperty("cargoOwnerPrice", String.valueOf(num(o, "freight", 0)));
            r.addProperty("taxPrice", String.valueOf(num(o, "taxPrice", 0)));
            r.addProperty("distance", (int) num(o, "distance", 0));
            r.addProperty("previewFlag", (int) num(o, "previewFlag", 0));
            r.add("previewTime", o.get("useCarTime"));
            r.addProperty("payLeftSeconds", s == 100 ? Math.max(0, 900 - (System.currentTimeMillis() - o.get("createdAt").getAsLong()) / 1000) : 0);
            r.addProperty("mapFlag", o.has("driverId") ? 1 : 0);
            r.addProperty("refundDetailExist", o.has("refundStatus") ? 1 : 0);
            r.addProperty("specialLinePayType", 1);
            r.add("payTypeIsOnline", o.getAsJsonObject("request").get("payType"));
            JsonObject transport = find(tables.getAsJsonArray("transportTypes"), "code", str(o, "transportType"));
            if (transport != null) r.add("transportTypeName", transport.get("name"));
            // the cargo lines under the names the app's Commodity reads
            for (JsonElement e : r.getAsJsonArray("commodity")) {
                JsonObject c = e.getAsJsonObject();
                String[][] names = {{"code", "goodsType"}, {"name", "goodsTypeName"}, {"weight", "totalWeight"}, {"volume", "totalVolume"},
                        {"quantity", "goodsCount"}, {"packaging", "pack"}};
                for (String[] n : names) c.add(n[0], c.get(n[1]));
            }
            JsonArray ex = new JsonArray();
            if (o.has("extraService") && o.get("extraService").isJsonArray())
                for (JsonElement e : o.getAsJsonArray("extraService")) {
                    JsonObject x = new JsonObject();
                    x.add("code", e.getAsJsonObject().get("extraServiceCode"));
                    x.add("name", e.getAsJsonObject().get("extraServiceName"));
                    ex.add(x);
                }
            r.add("extraService", ex);
            if (o.has("specialChargePriceReq") && o.get("specialChargePriceReq").isJsonObject()) {
                JsonObject c = o.getAsJsonObject("specialChargePriceReq"), vo = new JsonObject();
                vo.add("spec", c.get("spec"));
                vo.add("carryFee", c.get("carryFee"));
                r.add("orderCarryVo", vo);
            }
            if (o.has("driverId")) {
                JsonObject d = find(tables.getAsJsonArray("drivers"), "driverId", o.get("driverId").getAsString()), di = new JsonObject();
                di.add("nickName", d.get("driverName"));
                di.add("mobileNum", d.get("mobile"));
                di.add("companyName", d.get("companyName"));
                di.add("carTypeName", d.get("carLabelName"));
                carSize(di, d);
                di.add("score", d.get("score"));
                di.addProperty("finishCount", d.get("finishCount").getAsString());
                JsonArray plates = new JsonArray();
                plates.add(d.get("plateNo"));
                di.add("carNumberList", plates);
                r.add("driverInfo", di);
                r.add("dirverId", d.get("driverId"));
                JsonObject lbs = new JsonObject();
                lbs.add("lat", d.get("lat"));
                lbs.add("lon", d.get("lon"));
                // the order's route (its start, its destinations), and the driver's distance in km to where the driver
                // heads: the start while on the way to load (120), else the first destination
                lbs.add("originLat", o.get("startAddressLat"));
                lbs.add("originLon", o.get("startAddressLon"));
                lbs.add("orderDests", o.get("destList"));
                JsonObject end = o.getAsJsonArray("destList").get(0).getAsJsonObject();
                lbs.addProperty("currentDistance", km(transportStatus(o) == 120
                        ? meters(d.get("lat"), d.get("lon"), o.get("startAddressLat"), o.get("startAddressLon"))
                        : meters(d.get("lat"), d.get("lon"), end.get("endAddressLat"), end.get("endAddressLon"))));
                r.add("driverLbsVo", lbs);
            }
            return r;
        }

        /** A refund of what the cancelled order paid is under way (the list's 200; 300 would be refunded, which nothing here moves to). */
        static void refunding(JsonObject o) {
            o.addProperty("refundStatus", "200");
            o.addProperty("refundStatusName", "退款中");
        }

        JsonElement payDetail(JsonObject o) {
            JsonObject r = new JsonObject();
            JsonArray have = new JsonArray(), not = new JsonArray();
            double plus = 0;
            for (JsonElement e : o.getAsJsonArray("bills")) {
                JsonObject b = e.getAsJsonObject(), x = new JsonObject();
                for (String k : new String[]{"fee", "payType", "price", "tax", "typeName"}) x.add(k, b.get(k));
                x.addProperty("remark", b.get("refId").getAsString());
                (b.get("paid").getAsBoolean() ? have : not).add(x);
                if (!b.get("typeName").getAsString().equals("运费")) plus += b.get("price").getAsDouble();
            }
            r.add("havePidList", have);
            r.add("notPidList", not);
            r.addProperty("havePidTotalAmount", String.valueOf(paid(o)));
            r.addProperty("notPidTotalAmount", String.valueOf(round(total(o) - paid(o))));
            r.add("lastUpdateTime", o.get("lastUpdateTime"));
            r.add("payType", o.get("payType"));
            r.addProperty("ownerMobile", o.get("ownerPhone").getAsString());
            r.addProperty("waitFee", 0);
            r.addProperty("waitTime", 0);
            // the older screen reads the same bills as price parts
            r.addProperty("totalPrice", String.valueOf(total(o)));
            r.addProperty("basicsPrice", String.valueOf(num(o, "freight", 0)));
            r.addProperty("carryPrice", String.valueOf(o.has("specialChargePriceReq") ? num(o.getAsJsonObject("specialChargePriceReq"), "carryFee", 0) : 0));
            r.addProperty("markUpPrice", String.valueOf(round(plus)));
            r.addProperty("extraPrice", String.valueOf(num(o, "taxPrice", 0)));
            return r;
        }

        // ---- prices

        JsonElement guidePrice(JsonObject p) {
            JsonObject car = find(tables.getAsJsonArray("carTypes"), "code", req(p, "carTypeCode"));
            if (car == null) throw new Fail("请选择车型");
            JsonObject from = obj(p, "startLocation");
            double m = 0;
            if (p.has("passLocationList") && p.get("passLocationList").isJsonArray())
                for (JsonElement e : p.getAsJsonArray("passLocationList")) {
                    JsonObject to = e.getAsJsonObject();
                    m += meters(from.get("lat"), from.get("lon"), to.get("lat"), to.get("lon"));
                    from = to;
                }
            double services = 0;
            if (p.has("serviceId") && p.get("serviceId").isJsonArray())
                for (JsonElement id : p.getAsJsonArray("serviceId")) {
                    JsonObject s = find(tables.getAsJsonArray("extraServices"), "id", id.getAsString());
                    if (s != null) services += s.get("price").getAsDouble();
                }
            int hour = java.time.LocalTime.now().getHour();
            double base = car.get("basePrice").getAsDouble() + car.get("perKm").getAsDouble() * m / 1000;
            double night = hour >= 22 || hour < 6 ? round(base * 0.2) : 0;
            double guide = round(base + night + services + num(p, "carryServiceFee", 0));
            JsonObject r = new JsonObject();
            r.addProperty("guidePrice", guide);
            r.addProperty("cargoOwnerPrice", guide);
            r.addProperty("nightPrice", night);
            r.addProperty("busyPrice", 0);
            r.addProperty("taxPrice", round(guide * TAX_RATE));
            r.addProperty("totalPrice", round(guide * (1 + TAX_RATE)));
            r.addProperty("suggestMinPrice", round(guide * 0.9));
            r.addProperty("suggestMaxPrice", round(guide * 1.3));
            r.addProperty("mixPercentage", "10");
            r.addProperty("maxPercentage", "30");
            r.addProperty("distance", (int) m);
            return r;
        }

        JsonElement carryPrice(JsonObject p) {
            JsonObject car = find(tables.getAsJsonArray("carTypes"), "code", req(p, "carTypeCode"));
            if (car == null) throw new Fail("请选择车型");
            // the basis is for a full load (spec 1); a half load (spec 2) pays half of it
            double basis = round(car.get("basePrice").getAsDouble() * 0.5 / (num(p, "spec", 1) == 2 ? 2 : 1)), perFloor = 5, perBig = 20, floors = 0, big = 0;
            for (String side : new String[]{"startFloorPriceList", "endFloorPriceList"})
                if (p.has(side) && p.get(side).isJsonArray())
                    for (JsonElement e : p.getAsJsonArray(side)) {
                        JsonObject f = e.getAsJsonObject();
                        if (num(f, "priceFlag", 1) == 0) continue;
                        floors += Math.max(0, num(f, "floorNum", 1) - 1);
                        big += num(f, "bigGoodNum", 0) * Math.max(1, num(f, "floorNum", 1));
                    }
            JsonObject r = new JsonObject();
            r.addProperty("basisPrice", basis);
            r.addProperty("floorPrice", perFloor);
            r.addProperty("largeChargeEveryFloor", perBig);
            r.addProperty("largeCharge", round(big * perBig));
            r.addProperty("specialChargePrice", round(basis + floors * perFloor + big * perBig));
            return r;
        }

        static JsonObject tax(double amount) {
            JsonObject r = new JsonObject();
            double t = round(amount * TAX_RATE);
            r.addProperty("amount", round(amount));
            r.addProperty("taxAmount", t);
            r.addProperty("totalAmount", round(amount + t));
            r.addProperty("amountStr", String.format("%.2f", amount));
            r.addProperty("taxAmountStr", String.format("%.2f", t));
            r.addProperty("totalAmountStr", String.format("%.2f", amount + t));
            return r;
        }

        // ---- orgs, fleets, regions

        JsonObject org(JsonObject p) {
            JsonArray orgs = tables.getAsJsonArray("orgs");
            String id = str(p, "orgId"), city = str(p, "cityName");
            for (JsonElement e : orgs) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("orgId").getAsString().equals(id) || city != null && !city.isEmpty() && o.get("cityName").getAsString().startsWith(city.replace("市", ""))) return o;
            }
            if (city != null && !city.isEmpty()) throw new Fail("该城市暂未开通服务");
            JsonElement lat = p.has("lat") ? p.get("lat") : p.has("localLat") ? p.get("localLat") : p.get("startLat");
            JsonElement lon = p.has("lon") ? p.get("lon") : p.has("localLon") ? p.get("localLon") : p.get("startLon");
            return nearest(orgs, lat, lon);
        }

        JsonElement segments(JsonObject org) {
            JsonObject r = new JsonObject();
            r.add("orgName", org.get("orgName"));
            JsonArray segs = filter(tables.getAsJsonArray("segments"), s -> org.getAsJsonArray("segments").contains(s.get("segmentCode"))).deepCopy();
            JsonArray cars = filter(tables.getAsJsonArray("carTypes"), c -> org.getAsJsonArray("carTypes").contains(c.get("code")));
            for (JsonElement s : segs) s.getAsJsonObject().add("carTypes", cars);
            r.add("ownerOrgSegmentVos", segs);
            return r;
        }

        JsonObject fleet(String id) {
            JsonObject f = find(tables.getAsJsonArray("fleets"), "fleetId", id);
            if (f == null) throw new Fail("车队不存在");
            return f;
        }

        JsonObject homeFleet(JsonObject f, JsonElement lat, JsonElement lon) {
            JsonObject r = new JsonObject();
            r.addProperty("fleetId", f.get("fleetId").getAsInt());
            for (String k : new String[]{"fleetName", "fleetLeader", "fleetLeaderName", "addressDetail"}) r.add(k, f.get(k));
            r.addProperty("number", f.getAsJsonArray("drivers").size());
            r.addProperty("distance", km(meters(lat, lon, f.get("addressLat"), f.get("addressLon"))));
            r.add("type", f.get("type"));
            r.add("typeName", f.get("typeName"));
            return r;
        }

        JsonObject fleetVo(JsonObject f, JsonObject p) {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"fleetId", "fleetName", "fleetPhone", "addressLat", "addressLon", "chargingStandard", "openingHoursStart", "openingHoursEnd"}) r.add(k, f.get(k));
            r.addProperty("fleetIntroduction", f.get("fleetName").getAsString() + "，" + f.get("addressDetail").getAsString());
            r.addProperty("collectionPointName", f.get("addressDetail").getAsString());
            r.addProperty("openingHour", f.get("openingHoursStart").getAsString() + "-" + f.get("openingHoursEnd").getAsString());
            int hour = java.time.LocalTime.now().getHour();
            r.addProperty("businessStatus", hour >= Integer.parseInt(f.get("openingHoursStart").getAsString().substring(0, 2))
                    && hour < Integer.parseInt(f.get("openingHoursEnd").getAsString().substring(0, 2)) ? 1 : 0);
            r.addProperty("distance", km(meters(p.get("lat"), p.get("lon"), f.get("addressLat"), f.get("addressLon"))));
            return r;
        }

        boolean usedFleet(String phone, String fleetId) {
            for (JsonObject o : mine(phone)) if (o.has("fleetId") && fleetId.equals(str(o, "fleetId"))) return true;
            return false;
        }

        boolean busy(JsonObject driver) {
            for (JsonObject o : orders.values())
                if (o.has("driverId") && o.get("driverId").getAsString().equals(driver.get("driverId").getAsString()) && o.get("orderStatus").getAsInt() == 300) return true;
            return false;
        }

        JsonArray regions(boolean withCode) {
            JsonArray r = new JsonArray();
            for (JsonElement pe : tables.getAsJsonArray("regions")) {
                JsonObject prov = pe.getAsJsonObject(), po = new JsonObject(), cities = new JsonObject();
                po.add("id", prov.get("id"));
                po.add("name", prov.get("name"));
                JsonArray cl = new JsonArray();
                for (JsonElement ce : prov.getAsJsonArray("list")) {
                    JsonObject c = ce.getAsJsonObject(), co = new JsonObject();
                    co.add("id", c.get("id"));
                    co.add("name", c.get("name"));
                    if (withCode) {
                        co.add("cityCode", c.get("id"));
                        co.add("cityName", c.get("name"));
                        co.add("provinceCode", prov.get("id"));
                        co.add("provinceName", prov.get("name"));
                    }
                    co.add("list", c.get("list"));
                    cl.add(co);
                }
                po.add("list", cl);
                if (withCode) { po.add("provinceCode", prov.get("id")); po.add("provinceName", prov.get("name")); }
                r.add(po);
            }
            return r;
        }

        JsonArray cities() {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement pe : tables.getAsJsonArray("regions"))
                for (JsonElement ce : pe.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject c = ce.getAsJsonObject(), r = new JsonObject();
                    r.add("cityName", c.get("name"));
                    r.add("cityCode", c.get("id"));
                    r.add("firstChar", c.get("firstChar"));
                    r.add("allChar", c.get("allChar"));
                    list.add(r);
                }
            list.sort((a, b) -> a.get("allChar").getAsString().compareTo(b.get("allChar").getAsString()));
            return GSON.toJsonTree(list).getAsJsonArray();
        }

        // ---- owned lists

        JsonElement saveAddress(String phone, JsonObject p) {
            if (str(p, "address") == null || str(p, "address").isEmpty()) throw new Fail("请选择地址");
            if (str(p, "contactPhone") != null && !str(p, "contactPhone").isEmpty() && !str(p, "contactPhone").matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            JsonObject a = num(p, "id", 0) > 0 ? one(addressBook, phone, "id", p.get("id")) : null;
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", ++seq);
                a.addProperty("owner", phone);
                addressBook.add(0, a);
            }
            for (String k : new String[]{"address", "addressDetail", "addressDetailTitle", "roadName", "contact", "contactPhone", "lat", "lon"}) a.add(k, p.get(k));
            return null;
        }

        JsonObject one(List<JsonObject> list, String phone, String key, JsonElement id) {
            for (JsonObject x : list) if (x.get("owner").getAsString().equals(phone) && id != null && x.get(key).getAsString().equals(id.getAsString())) return x;
            throw new Fail("记录不存在");
        }

        JsonElement delete(List<JsonObject> list, String phone, String param, JsonObject p) {
            list.remove(one(list, phone, "id", p.get(param)));
            return null;
        }

        List<JsonObject> owned(List<JsonObject> list, String phone, Predicate<JsonObject> keep) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject x : list) if (x.get("owner").getAsString().equals(phone) && keep.test(x)) r.add(x);
            return r;
        }

        void message(String phone, int type, String title, String text, JsonObject order) {
            JsonObject m = new JsonObject();
            m.addProperty("owner", phone);
            m.addProperty("messageType", type);
            m.addProperty("title", title);
            m.addProperty("message", text);
            m.addProperty("pushTime", now());
            if (type == 1) m.addProperty("readFlag", 0); else m.addProperty("readFlag", "0");
            if (order != null) {
                for (String k : new String[]{"orderSn", "orderType", "contact", "contactPhone", "startAddress", "startAddressDetail", "startAddressLat", "startAddressLon", "roadName", "previewTime", "orderStatus"})
                    if (order.has(k)) m.add(k, order.get(k));
                m.addProperty("orderTypeName", order.get("orderType").getAsInt() == 5 ? "小票拼单" : order.get("orderType").getAsInt() == 6 ? "专线共配" : "整车拉货");
                m.addProperty("guidePrice", String.valueOf(num(order, "guidePrice", 0)));
                m.addProperty("carName", carTypeName(order));
                JsonArray ends = new JsonArray();
                for (JsonElement d : order.getAsJsonArray("destList")) ends.add(d);
                m.add("endAddressList", ends);
            }
            messages.add(0, m);
        }

        // ---- helpers

        static JsonObject page(List<JsonObject> all, JsonObject p, String listKey) {
            int num = Math.max(1, (int) num(p, "pageNum", 1)), size = Math.max(1, (int) num(p, "pageSize", 10));
            JsonObject r = new JsonObject();
            r.addProperty("pageNum", num);
            r.addProperty("pageSize", size);
            r.addProperty("pageTotal", all.size());
            r.addProperty("pages", (all.size() + size - 1) / size);
            JsonArray l = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) l.add(all.get(i));
            r.add(listKey, l);
            return r;
        }

        static List<JsonObject> list(JsonArray a, Predicate<JsonObject> keep) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : a) if (keep.test(e.getAsJsonObject())) r.add(e.getAsJsonObject());
            return r;
        }

        static JsonArray filter(JsonArray a, Predicate<JsonObject> keep) {
            JsonArray r = new JsonArray();
            for (JsonObject o : list(a, keep)) r.add(o);
            return r;
        }

        static JsonObject find(JsonArray a, String key, String value) {
            for (JsonElement e : a) if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
            return null;
        }

        static JsonObject nearest(JsonArray a, JsonElement lat, JsonElement lon) {
            JsonObject best = a.get(0).getAsJsonObject();
            for (JsonElement e : a) {
                JsonObject o = e.getAsJsonObject();
                if (meters(lat, lon, o.get("lat"), o.get("lon")) < meters(lat, lon, best.get("lat"), best.get("lon"))) best = o;
            }
            return best;
        }

        /** Great-circle distance in metres; a missing coordinate gives 0. */
        static double meters(JsonElement lat1, JsonElement lon1, JsonElement lat2, JsonElement lon2) {
            Double a = dbl(lat1), b = dbl(lon1), c = dbl(lat2), d = dbl(lon2);
            if (a == null || b == null || c == null || d == null) return 0;
            double dLat = Math.toRadians(c - a), dLon = Math.toRadians(d - b);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a)) * Math.cos(Math.toRadians(c)) * Math.pow(Math.sin(dLon / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        }

        static JsonObject point(JsonElement lat, JsonElement lon, String lonKey) {
            JsonObject r = new JsonObject();
            r.addProperty("lat", dbl(lat));
            r.addProperty(lonKey, dbl(lon));
            return r;
        }

        static Double dbl(JsonElement e) {
            if (e == null || e.isJsonNull()) return null;
            try { return Double.parseDouble(e.getAsString()); } catch (RuntimeException x) { return null; }
        }

        static String km(double m) { return String.format("%.1f", m / 1000); }

        static double round(double v) { return Math.round(v * 100) / 100.0; }

        static String str(JsonObject p, String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        static String req(JsonObject p, String k) {
            String v = str(p, k);
            if (v == null) throw new Fail("缺少参数 " + k);
            return v;
        }

        static double num(JsonObject p, String k, double def) {
            Double d = dbl(p.get(k));
            return d == null ? def : d;
        }

        static JsonObject obj(JsonObject p, String k) {
            if (!p.has(k) || !p.get(k).isJsonObject()) throw new Fail("缺少参数 " + k);
            return p.getAsJsonObject(k);
        }

        static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

        /** A search by area code (none: all) matches a route of that code, or of its city (code ending "00"). */
        static boolean inArea(String asked, String code) {
            return asked == null || asked.equals(code) || code.endsWith("00") && asked.startsWith(code.substring(0, 4));
        }
    }
}
