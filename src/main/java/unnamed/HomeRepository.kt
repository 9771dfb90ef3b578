/*
 * Implements TransportApi by sending each call to one backend endpoint through the injected
 * httpProcessor and returning an HttpResult. Some methods hand a path, a parameter map and a Gson
 * TypeToken type straight to httpProcessor.request. The rest call post or postWithBody themselves,
 * pass the raw ApiResponse to HttpParser.processApiResponse with the target class, and turn any
 * thrown Exception into HttpParser.processApiError for the same path. Several methods read the
 * MapLocation and current org saved in MmkvStore, so their requests depend on what other code last
 * stored there.
 */
package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.map.model.MapLocation
import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.ApiResponse
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.net.model.PagingBean
import com.rennovik.core.pay.model.PayBean
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.model.CargoOrderSaveRequestBean
import com.rennovik.transport.home.model.CargoTypeBean
import com.rennovik.transport.home.model.CarryServiceFeeRequestBean
import com.rennovik.transport.home.model.CarryServicePriceVo
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemBean
import com.rennovik.transport.home.model.CoDeliveryAddressBookSaveRequestBean
import com.rennovik.transport.home.model.CoDeliveryFleetDetailBean
import com.rennovik.transport.home.model.CoDeliveryFleetItemBean
import com.rennovik.transport.home.model.CoDeliveryFleetRouteTotalBean
import com.rennovik.transport.home.model.CoDeliveryFleetStationBean
import com.rennovik.transport.home.model.CoDeliveryOrderSaveRequestBean
import com.rennovik.transport.home.model.CommonAddressBean
import com.rennovik.transport.home.model.CommonUseFleetBean
import com.rennovik.transport.home.model.CompanyVo
import com.rennovik.transport.home.model.ExtraServiceVo
import com.rennovik.transport.home.model.FleetPageListBean
import com.rennovik.transport.home.model.HomeSegmentsBean
import com.rennovik.transport.home.model.JointOrderGuidePriceRequestBean
import com.rennovik.transport.home.model.JointOrderGuidePriceResultBean
import com.rennovik.transport.home.model.JointOrderSaveRequestBean
import com.rennovik.transport.home.model.JointSegmentLimitBean
import com.rennovik.transport.home.model.LessThanTruckloadBean
import com.rennovik.transport.home.model.MakeOrderStatusBean
import com.rennovik.transport.home.model.NearDriverVo
import com.rennovik.transport.home.model.OneMoreOrderDetailVo
import com.rennovik.transport.home.model.OrderPriceDetailVo
import com.rennovik.transport.home.model.OrderTaxResultBean
import com.rennovik.transport.home.model.OrgBean
import com.rennovik.transport.home.model.OrgUiModel
import com.rennovik.transport.home.model.PlatformGuidePriceRequestBean
import com.rennovik.transport.home.model.PlatformGuidePriceVo
import com.google.gson.reflect.TypeToken

/** The view models and mediators name the repository under this name. */
typealias HomeRepositoryImpl = HomeRepository

/**
 * Holds no mutable fields. Every method builds its request from its arguments, MmkvStore or
 * constants, so calls do not depend on the order of earlier calls on this repository.
 */
class HomeRepository(private val httpProcessor: HttpProcessor) : TransportApi {
    /**
     * The anonymous TypeToken subclass keeps the generic Map<Int, String?> type at runtime, which
     * a plain Class object cannot express. No parameters are sent.
     */
    override suspend fun fetchCityNames(): HttpResult<Map<Int, String>> {
        return this.httpProcessor.request(
            "resource/packaging/type",
            type = object : TypeToken<Map<Int, String?>>() {}.type
        )
    }

    /**
     * Int::class.javaObjectType gives the boxed Integer class rather than the primitive int class
     * returned by Int::class.java, so the parser is handed an object type it can fill.
     */
    override suspend fun fetchCount(): HttpResult<Int> {
        val url = "oms/order/owner/getOrderNum"
        // Any exception from the network call or from parsing becomes a failed HttpResult for this
        // path instead of propagating to the caller. Each try block below that calls
        // processApiError follows the same rule.
        try {
            val apiResponse: ApiResponse? = httpProcessor.post(url, null)
            return HttpParser.processApiResponse(
                url,
                null,
                null,
                apiResponse,
                Int::class.javaObjectType
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * The four segment lookups below all post to the same endpoint and differ only in the body.
     * This one sends orgId alone, even when it is null.
     */
    override suspend fun fetchSegmentsByCode(orgId: String?): HttpResult<HomeSegmentsBean> {
        val url = "resource/onwer/info/queryOrgSegmentByLonAndLat"
        val params = mapOf("orgId" to orgId)
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                HomeSegmentsBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Same endpoint as fetchSegmentsByCode, with the city name as the only body field.
     */
    override suspend fun fetchSegments(cityName: String?): HttpResult<HomeSegmentsBean> {
        val url = "resource/onwer/info/queryOrgSegmentByLonAndLat"
        val params = mapOf("cityName" to cityName)
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                HomeSegmentsBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Sends fixed coordinates as Double values, whereas fetchSegmentsBetween sends caller-supplied
     * strings. Both parse into the same HomeSegmentsBean.
     */
    override suspend fun fetchDefaultSegments(): HttpResult<HomeSegmentsBean> {
        val url = "resource/onwer/info/queryOrgSegmentByLonAndLat"
        val params = mapOf("lat" to 28.23489, "lon" to 112.94547)
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                HomeSegmentsBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * lat and lon are forwarded unchanged as strings, and null values are sent as they are.
     */
    override suspend fun fetchSegmentsBetween(
        lat: String?,
        lon: String?
    ): HttpResult<HomeSegmentsBean> {
        val url = "resource/onwer/info/queryOrgSegmentByLonAndLat"
        val params = mapOf("lat" to lat, "lon" to lon)
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                HomeSegmentsBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Always asks for the first page of 20 drivers. It uses the stored MapLocation and current
     * org, and a missing entry leaves the matching fields null. Coordinates go out in their stored
     * type, unlike fetchRouteTotal, which converts them with toString.
     */
    override suspend fun fetchNearDrivers(): HttpResult<PagingBean<NearDriverVo>> {
        val currentMap = MmkvStore
        val mapLocation = currentMap.getObject(MapLocation::class.java, "MapLocation")
        val org = currentMap.getObject(OrgUiModel::class.java, "currentOrg")
        val params = mapOf<String?, Any?>(
            "pageNum" to 1,
            "pageSize" to 20,
            "lat" to mapLocation?.lat,
            "lon" to mapLocation?.lon,
            "orgId" to org?.id
        )
        return this.httpProcessor.request(
            "tms/track/driver/nearList",
            params,
            type = object : TypeToken<PagingBean<NearDriverVo>?>() {}.type
        )
    }

    /**
     * Calls requestWithParams with a null parameter map. The TypeToken supplies the
     * List<CargoTypeBean> type the parser needs.
     */
    override suspend fun fetchCargoTypes(): HttpResult<List<CargoTypeBean>> {
        return this.httpProcessor.requestWithParams(
            "resource/dict/goodsType",
            null,
            object : TypeToken<List<CargoTypeBean>>() {}.type
        )
    }

    /**
     * Coordinates come from the stored MapLocation and are turned into strings with toString. An
     * absent location or field therefore sends null rather than a number string.
     */
    override suspend fun fetchRouteTotal(): HttpResult<CoDeliveryFleetRouteTotalBean> {
        val currentMap = MmkvStore
        val mapLocation = currentMap.getObject(MapLocation::class.java, "MapLocation")
        val url = "resource/common/CommonRouteFleet/getNearFleetRoute"
        val params = mapOf<String?, String?>(
            "lat" to mapLocation?.lat?.toString(), "lon" to mapLocation?.lon?.toString()
        )
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                CoDeliveryFleetRouteTotalBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Uses the same location handling as fetchRouteTotal and adds the code argument under
     * depotFleetName. The reply is parsed into the same bean class, and the method's type allows
     * it to be null.
     */
    override suspend fun fetchByCode(code: String?): HttpResult<CoDeliveryFleetRouteTotalBean?> {
        val currentMap = MmkvStore
        val mapLocation = currentMap.getObject(MapLocation::class.java, "MapLocation")
        val url = "resource/common/CommonRouteFleet/getFleetRoute"
        val params = mapOf<String?, Any?>(
            "lat" to mapLocation?.lat?.toString(),
            "lon" to mapLocation?.lon?.toString(),
            "depotFleetName" to code
        )
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                CoDeliveryFleetRouteTotalBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Sends no parameters. The reply is parsed through a TypeToken describing a list of nullable
     * CommonUseFleetBean items.
     */
    override suspend fun fetchCommonUseFleets(): HttpResult<List<CommonUseFleetBean>> {
        return this.httpProcessor.request(
            "resource/common/fleet/owner/findCommonUseFleet",
            type = object : TypeToken<MutableList<CommonUseFleetBean?>?>() {}.type
        )
    }

    /**
     * Sends no parameters and parses the reply the same way as fetchCommonUseFleets, here as
     * OrgBean items.
     */
    override suspend fun fetchOrgs(): HttpResult<List<OrgBean>> {
        return this.httpProcessor.request(
            "user/org/queryAll",
            type = object : TypeToken<MutableList<OrgBean?>?>() {}.type
        )
    }

    /**
     * Posts the price under cargoOwnerPrice and parses the reply as Any. Callers mainly get
     * success or failure, plus whatever object the parser builds.
     */
    override suspend fun checkPrice(price: Double): HttpResult<Any> {
        val url = "oms/order/owner/saveCargoOwnerPrice"
        val params = mapOf("cargoOwnerPrice" to price)
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                Any::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * The body combines the caller's values with two fixed fields, payWay and subAppID. price and
     * taxPrice are forwarded as strings exactly as the caller formatted them, including null.
     */
    override suspend fun fetchPayInfo(
        payType: Int,
        orderSn: String,
        price: String?,
        taxPrice: String?
    ): HttpResult<PayBean> {
        val url = "oms/pay/order"
        val params = mapOf<String?, Any?>(
            "payType" to payType,
            "price" to price,
            "orderSn" to orderSn,
            "taxPrice" to taxPrice,
            "payWay" to "46",
            "subAppID" to "YOUR_WECHAT_SUB_APP_ID"
        )
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(url, null, params, apiResponse, PayBean::class.java)
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Sends fleetId together with the stored location as strings. An absent location sends null
     * lat and lon.
     */
    override suspend fun fetchFleetDetail(fleetId: String): HttpResult<CoDeliveryFleetDetailBean> {
        val currentMap = MmkvStore
        val mapLocation = currentMap.getObject(MapLocation::class.java, "MapLocation")
        val url = "resource/common/fleet/owner/detail"
        val params = mapOf<String?, Any?>(
            "fleetId" to fleetId,
            "lat" to mapLocation?.lat?.toString(),
            "lon" to mapLocation?.lon?.toString()
        )
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url, null, params, apiResponse,
                CoDeliveryFleetDetailBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Works in two steps. It first fetches the special charge price. Only if that reply succeeded
     * with non-null data does it post the same CarryServicePriceVo to a second endpoint. The
     * caller always receives the first result.
     */
    override suspend fun calculateCarryFee(bean: CarryServiceFeeRequestBean): HttpResult<CarryServicePriceVo> {
        val url1 = "resource/order/getSpecialChargePrice"
        val httpResult: HttpResult<CarryServicePriceVo>
        try {
            val apiResponse1: ApiResponse? =
                httpProcessor.postWithBody(url1, null, bean)
            httpResult = HttpParser.processApiResponse(
                url1, null, bean,
                apiResponse1, CarryServicePriceVo::class.java
            )
            // Example: a successful first reply whose data is null skips the second request and is
            // returned unchanged.
            if (httpResult.isSuccess && httpResult.data != null) {
                val carryServicePriceVo = httpResult.data as CarryServicePriceVo
                // Sends the fetched price on in a second request; its result is not returned
                val url2 = "resource/order/addSpecialChargePriceToRedis"
                // This inner try keeps a failure of the second request away from the outer catch,
                // so it never replaces the successful first result. Both its parsed result and its
                // error result are discarded.
                try {
                    val apiResponse2: ApiResponse? =
                        httpProcessor.postWithBody(url2, null, carryServicePriceVo)
                    HttpParser.processApiResponse(
                        url2,
                        null,
                        carryServicePriceVo,
                        apiResponse2,
                        Any::class.java
                    )
                } catch (e: Exception) {
                    HttpParser.processApiError(url2, e)
                }
            }
            // Reached when the second step was skipped, when it succeeded and when it failed.
            return httpResult
        } catch (e: Exception) {
            // Only failures of the first request or of its parsing end up here, and they are
            // reported under the first path.
            return HttpParser.processApiError(url1, e)
        }
    }

    /**
     * fleetId goes through post as a parameter map built by paramOf rather than as a body. The
     * parser therefore gets the map in its parameter slot and null in its body slot.
     */
    override suspend fun fetchFleetItem(fleetId: String): HttpResult<CoDeliveryFleetItemBean> {
        val url = "resource/common/fleet/getFleetVoById"
        val params = paramOf("fleetId" to fleetId)
        try {
            val apiResponse: ApiResponse? = this.httpProcessor.post(url, params)
            return HttpParser.processApiResponse(
                url,
                params,
                null,
                apiResponse,
                CoDeliveryFleetItemBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * The whole request bean is posted as the body, and the reply data is parsed as a String.
     */
    override suspend fun saveJointOrder(bean: JointOrderSaveRequestBean): HttpResult<String> {
        val url = "oms/order/owner/saveTogether"
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, bean)
            return HttpParser.processApiResponse(
                url,
                null,
                bean, apiResponse, String::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Sends the same fields as queryFleetStations but to a different endpoint. The location is
     * taken from MmkvStore as strings, and the other arguments are forwarded, nulls included.
     */
    override suspend fun queryFleetStationsAlt(
        fleetId: String?,
        sendCity: String?,
        sendCityCode: String?,
        receiveCity: String?,
        receiveCityCode: String?
    ): HttpResult<List<CoDeliveryFleetStationBean>> {
        val currentMap = MmkvStore
        val mapLocation = currentMap.getObject(MapLocation::class.java, "MapLocation")
        val params = mapOf<String?, Any?>(
            "lat" to mapLocation?.lat?.toString(),
            "lon" to mapLocation?.lon?.toString(),
            "fleetId" to fleetId,
            "receiveCity" to receiveCity,
            "receiveCityCode" to receiveCityCode,
            "sendCity" to sendCity,
            "sendCityCode" to sendCityCode
        )
        return this.httpProcessor.request(
            "operation/common/depot/queryDistributeByfleeId",
            params,
            type = object : TypeToken<MutableList<CoDeliveryFleetStationBean?>?>() {}.type
        )
    }

    /**
     * Posts to the same endpoint as saveCargoOrder; only the request bean type differs.
     */
    override suspend fun saveCoDeliveryOrder(bean: CoDeliveryOrderSaveRequestBean): HttpResult<String> {
        val url = "oms/order/owner/save"
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, bean)
            return HttpParser.processApiResponse(
                url, null, bean,
                apiResponse, String::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    override suspend fun queryFleetStations(
        fleetId: String?,
        sendCity: String?,
        sendCityCode: String?,
        receiveCity: String?,
        receiveCityCode: String?
    ): HttpResult<List<CoDeliveryFleetStationBean>> {
        val currentMap = MmkvStore
        val mapLocation = currentMap.getObject(MapLocation::class.java, "MapLocation")
        val params = mapOf<String?, Any?>(
            "lat" to mapLocation?.lat?.toString(),
            "lon" to mapLocation?.lon?.toString(),
            "fleetId" to fleetId,
            "receiveCity" to receiveCity,
            "receiveCityCode" to receiveCityCode,
            "sendCity" to sendCity,
            "sendCityCode" to sendCityCode
        )
        return this.httpProcessor.request(
            "operation/common/depot/queryFocusByfleeId",
            params,
            type = object : TypeToken<MutableList<CoDeliveryFleetStationBean?>?>() {}.type
        )
    }

    /**
     * orderSn is sent in the body, and the reply is parsed into OneMoreOrderDetailVo.
     */
    override suspend fun fetchOneMoreOrderDetail(orderSn: String): HttpResult<OneMoreOrderDetailVo> {
        val url = "oms/order/owner/againDetail"
        val params = mapOf("orderSn" to orderSn)
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                OneMoreOrderDetailVo::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Reads the org id from the string entry currentOrgId, not from the currentOrg object that
     * pageFleets and fetchNearDrivers read. A missing entry sends orgId null.
     */
    override suspend fun fetchMakeOrderStatus(): HttpResult<MakeOrderStatusBean> {
        val orgId = MmkvStore.getString("currentOrgId")
        val url = "oms/order/owner/getExistUnpaidOrdersVo"
        val params = mapOf("orgId" to orgId)
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                MakeOrderStatusBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Looks up the signed-in user's id from the local database before the try block. A null
     * BaseApplication.instance therefore throws here instead of becoming a failed result. A
     * missing user sends ownerId null.
     */
    override suspend fun pageAddressBook(
        page: Int,
        size: Int,
        keyword: String?
    ): HttpResult<PagingBean<CoDeliveryAddressBookItemBean>> {
        val params = hashMapOf<String?, Any?>(
            "pageNum" to page, "pageSize" to size
        )
        val userId = AppDatabase.getInstance(BaseApplication.instance!!).userDao()
            .getUser()?.id
        val requestParams = mapOf<String, Any?>(
            "ownerId" to userId,
            "pageNum" to page,
            "pageSize" to size,
            "queryAddressInfo" to keyword
        )
        // The anonymous TypeToken keeps the generic PagingBean<CoDeliveryAddressBookItemBean>
        // type, so the parser overload taking a Type is used instead of one taking a Class.
        val type = object : TypeToken<PagingBean<CoDeliveryAddressBookItemBean>?>() {}.type
        val url = "resource/addressBook/owner/list"
        return try {
            // request receives requestParams and the page map, and the same two maps are handed to
            // the parser for this path. Page number and size appear in both maps.
            HttpParser.processApiResponse(url, requestParams, params, httpProcessor.request(url, requestParams, params), type)
        } catch (e: Exception) {
            HttpParser.processApiError(url, e)
        }
    }

    /**
     * Sends no parameters. The reply is parsed as a list of nullable address book items.
     */
    override suspend fun listAddressBook(): HttpResult<List<CoDeliveryAddressBookItemBean>> {
        return this.httpProcessor.request(
            "resource/addressBook/owner/importHisAddress",
            type = object : TypeToken<MutableList<CoDeliveryAddressBookItemBean?>?>() {}.type
        )
    }

    /**
     * Wraps the whole list under saveAddressList in a single body, so an empty list still makes
     * one request.
     */
    override suspend fun saveAddressBooks(beans: List<CoDeliveryAddressBookSaveRequestBean>): HttpResult<Any> {
        val url = "resource/addressBook/owner/addAddressList"
        val params = mapOf("saveAddressList" to beans)
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url, null, params,
                apiResponse, Any::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Caller coordinates are sent under latitude and longitude, not the lat and lon keys used by
     * the other requests here. orgId comes from the stored currentOrg, or null when none is
     * stored.
     */
    override suspend fun pageFleets(
        type: Int,
        keyword: String?,
        page: Int,
        size: Int,
        lat: String?,
        lon: String?
    ): HttpResult<FleetPageListBean> {
        val orgUiModel = MmkvStore
            .getObject(OrgUiModel::class.java, "currentOrg")
        val url = "resource/common/fleet/findFleetListPage"
        val params = mapOf<String?, Any?>(
            "pageNum" to page,
            "pageSize" to size,
            "latitude" to lat,
            "longitude" to lon,
            "type" to type,
            "fleetName" to keyword,
            "orgId" to orgUiModel?.id
        )
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                FleetPageListBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Not part of TransportApi. The page size is fixed at 20, and only the page number changes
     * between calls.
     */
    suspend fun getAddressList(
        page: Int
    ): HttpResult<PagingBean<CommonAddressBean>?> {
        val params = mapOf<String?, Any?>(
            "pageNum" to page, "pageSize" to 20
        )
        return this.httpProcessor.request(
            "resource/address/owner/list",
            params,
            type = object : TypeToken<PagingBean<CommonAddressBean>?>() {}.type
        )
    }

    /**
     * The page size is fixed at 20. TypeToken.getParameterized builds the
     * PagingBean<LessThanTruckloadBean> type from two Class objects, the same result as the
     * anonymous-subclass form used elsewhere.
     */
    override suspend fun getBreakcheapRoutes(
        page: Int,
        startCode: String?,
        endCode: String?
    ): HttpResult<PagingBean<LessThanTruckloadBean>?> {
        val params = mapOf<String?, Any?>(
            "pageNum" to page,
            "pageSize" to 20,
            "startAddressAreaCode" to startCode,
            "endAddressAreaCode" to endCode
        )
        return this.httpProcessor.request(
            "/resource/route/owner/queryBreakcheapRoute",
            params,
            type = TypeToken.getParameterized(
                PagingBean::class.java, LessThanTruckloadBean::class.java
            ).getType()
        )
    }

    /**
     * Posts amount as a Double in the body and parses the reply into OrderTaxResultBean.
     */
    override suspend fun fetchTaxResult(amount: Double): HttpResult<OrderTaxResultBean> {
        val url = "oms/order/owner/calculateTax"
        val params = mapOf("amount" to amount)
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                OrderTaxResultBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * id goes in a parameter map through post rather than in a body, the same way fetchFleetItem
     * sends fleetId.
     */
    override suspend fun deleteAddressBookItem(id: Int): HttpResult<Any?> {
        val url = "resource/addressBook/owner/delete"
        val params = hashMapOf<String, Any?>("id" to id)
        try {
            val apiResponse: ApiResponse? = httpProcessor.post(url, params)
            return HttpParser.processApiResponse(
                url,
                params,
                null,
                apiResponse,
                Any::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Company search that always sends type 1 and the stored current org id. keyword is sent under
     * name and may be null.
     */
    override suspend fun fetchWithCallback(
        page: Int,
        size: Int,
        keyword: String?
    ): HttpResult<PagingBean<CompanyVo>?> {
        val orgUiModel = MmkvStore
            .getObject(OrgUiModel::class.java, "currentOrg")
        val params = mapOf<String?, Any?>(
            "pageNum" to page,
            "pageSize" to size,
            "name" to keyword,
            "orgId" to orgUiModel?.id,
            "type" to 1
        )
        return this.httpProcessor.request(
            "resource/company/queryAssignCommpany",
            params,
            type = object : TypeToken<PagingBean<CompanyVo>?>() {}.type
        )
    }

    /**
     * The four coordinate strings are sent as startLat, startLon, endLat and endLon. The reply is
     * parsed as Any, so callers mostly read its success flag.
     */
    override suspend fun checkCarrier(
        slat: String?,
        slng: String?,
        elat: String?,
        elng: String?
    ): HttpResult<Any?> {
        val url = "resource/orderTogether/validAddress"
        val params = mapOf(
            "startLat" to slat, "startLon" to slng,
            "endLat" to elat, "endLon" to elng
        )
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null,
                params,
                apiResponse,
                Any::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Example: lat 10.0 with lng null replaces both values with the stored location, so the given
     * latitude is dropped. If no location is stored, both go out null.
     */
    override suspend fun fetchSegmentLimit(
        lat: Double?,
        lng: Double?
    ): HttpResult<JointSegmentLimitBean?> {
        var latValue = lat
        var lonValue = lng
        // Without both coordinates the stored map location is used
        if (latValue == null || lonValue == null) {
            val currentMap = MmkvStore
            val mapLocation = currentMap.getObject(MapLocation::class.java, "MapLocation")
            latValue = mapLocation?.lat
            lonValue = mapLocation?.lon
        }
        val params = mapOf("localLat" to latValue, "localLon" to lonValue)
        val url = "resource/orderTogether/queryLimitByOrgSegment"
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url,
                null, params, apiResponse, JointSegmentLimitBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Posts the request bean as is and parses the reply into JointOrderGuidePriceResultBean, which
     * the method's type allows to be null.
     */
    override suspend fun fetchJointGuidePrice(bean: JointOrderGuidePriceRequestBean): HttpResult<JointOrderGuidePriceResultBean?> {
        val url = "resource/order/getTogetherGuidePrice"
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, bean)
            return HttpParser.processApiResponse(
                url,
                null, bean,
                apiResponse, JointOrderGuidePriceResultBean::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Posts the request bean as is and parses the reply into PlatformGuidePriceVo.
     */
    override suspend fun fetchPlatformGuidePrice(bean: PlatformGuidePriceRequestBean): HttpResult<PlatformGuidePriceVo> {
        val url = "resource/order/newGetGuidePrice"
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, bean)
            return HttpParser.processApiResponse(
                url,
                null,
                bean,
                apiResponse,
                PlatformGuidePriceVo::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * isTogether becomes type 1, and false becomes 0. price is sent under cargoOwnerPrice, the
     * same key checkPrice uses.
     */
    override suspend fun fetchPriceDetail(
        price: Double,
        isTogether: Boolean
    ): HttpResult<OrderPriceDetailVo> {
        val url = "oms/order/owner/calculatePrice"
        val params = mapOf<String?, Any?>(
            "cargoOwnerPrice" to price,
            "type" to (if (isTogether) 1 else 0)
        )
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, params)
            return HttpParser.processApiResponse(
                url, null, params,
                apiResponse, OrderPriceDetailVo::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Posts to the same endpoint as saveCoDeliveryOrder, with a CargoOrderSaveRequestBean as the
     * body.
     */
    override suspend fun saveCargoOrder(bean: CargoOrderSaveRequestBean): HttpResult<String> {
        val url = "oms/order/owner/save"
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, bean)
            return HttpParser.processApiResponse(
                url, null, bean,
                apiResponse, String::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * saveAddressBook and updateAddressBook post to the same endpoint with the same bean type.
     * Identical beans therefore produce identical requests.
     */
    override suspend fun saveAddressBook(bean: CoDeliveryAddressBookSaveRequestBean): HttpResult<Any> {
        val url = "resource/addressBook/owner/save"
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, bean)
            return HttpParser.processApiResponse(
                url,
                null, bean, apiResponse, Any::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Same endpoint and body handling as saveAddressBook; only the method name differs.
     */
    override suspend fun updateAddressBook(bean: CoDeliveryAddressBookSaveRequestBean): HttpResult<Any> {
        val url = "resource/addressBook/owner/save"
        try {
            val apiResponse: ApiResponse? = httpProcessor.postWithBody(url, null, bean)
            return HttpParser.processApiResponse(
                url,
                null, bean, apiResponse, Any::class.java
            )
        } catch (e: Exception) {
            return HttpParser.processApiError(url, e)
        }
    }

    /**
     * Sends orderType plus a nested startLocation map holding lat and lon, either of which may be
     * null. The reply is a nullable list of nullable ExtraServiceVo entries.
     */
    override suspend fun geocode(
        type: String?,
        lat: Double?,
        lon: Double?
    ): HttpResult<MutableList<ExtraServiceVo?>?> {
        val params = mapOf<String?, Any?>(
            "orderType" to type,
            "startLocation" to mapOf("lat" to lat, "lon" to lon)
        )
        return this.httpProcessor.request(
            "resource/dict/extraServiceType/getExtraServiceByStartLocation",
            params,
            type = object : TypeToken<MutableList<ExtraServiceVo?>?>() {
            }.getType()
        )
    }
}
