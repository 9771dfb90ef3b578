/*
 * Declares suspending server calls for address books, co-delivery, joint and cargo orders, fleets
 * and stations, guide prices, tax, payment and route segments. Every method returns an HttpResult
 * wrapping its payload. Where the payload type is nullable, as in fetchJointGuidePrice or
 * fetchSegmentsBetween, callers must handle a result that carries no data.
 */
package unnamed

import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.net.model.PagingBean
import com.rennovik.core.pay.model.PayBean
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
import com.rennovik.transport.home.model.PlatformGuidePriceRequestBean
import com.rennovik.transport.home.model.PlatformGuidePriceVo

interface TransportApi {
    suspend fun fetchMakeOrderStatus(): HttpResult<MakeOrderStatusBean>

    suspend fun fetchCityNames(): HttpResult<Map<Int, String>>

    suspend fun updateAddressBook(body: CoDeliveryAddressBookSaveRequestBean): HttpResult<Any>

    /**
     * This is the batch form, taking a list of the same request type that updateAddressBook and
     * saveAddressBook take one at a time.
     */
    suspend fun saveAddressBooks(body: List<CoDeliveryAddressBookSaveRequestBean>): HttpResult<Any>

    /**
     * Page number and size come first, and the keyword may be null. The result wraps the items in
     * a PagingBean.
     */
    suspend fun pageAddressBook(
        pageNum: Int,
        pageSize: Int,
        keyword: String?
    ): HttpResult<PagingBean<CoDeliveryAddressBookItemBean>>

    suspend fun fetchCount(): HttpResult<Int>

    suspend fun listAddressBook(): HttpResult<List<CoDeliveryAddressBookItemBean>>

    suspend fun saveAddressBook(body: CoDeliveryAddressBookSaveRequestBean): HttpResult<Any>

    /**
     * Address-book items are deleted by an Int id, while the fleet lookups take String ids. The
     * payload may be null.
     */
    suspend fun deleteAddressBookItem(id: Int): HttpResult<Any?>

    suspend fun saveCoDeliveryOrder(body: CoDeliveryOrderSaveRequestBean): HttpResult<String>

    suspend fun fetchFleetDetail(id: String): HttpResult<CoDeliveryFleetDetailBean>

    suspend fun fetchFleetItem(id: String): HttpResult<CoDeliveryFleetItemBean>

    /**
     * saveCoDeliveryOrder and saveCargoOrder return a non-null String, but the payload of this
     * joint order save may be null.
     */
    suspend fun saveJointOrder(body: JointOrderSaveRequestBean): HttpResult<String?>

    suspend fun fetchCargoTypes(): HttpResult<List<CargoTypeBean>>

    /**
     * All three arguments are nullable. The payload is a nullable mutable list whose entries may
     * themselves be null.
     */
    suspend fun geocode(
        type: String?,
        lat: Double?,
        lon: Double?
    ): HttpResult<MutableList<ExtraServiceVo?>?>

    suspend fun saveCargoOrder(body: CargoOrderSaveRequestBean): HttpResult<String>

    suspend fun fetchNearDrivers(): HttpResult<PagingBean<NearDriverVo>>

    /**
     * Here pageSize comes after keyword, unlike in pageAddressBook, so positional callers must
     * keep this order. status is a required Int.
     */
    suspend fun pageFleets(
        pageNum: Int,
        keyword: String?,
        pageSize: Int,
        status: Int,
        startCode: String?,
        endCode: String?
    ): HttpResult<FleetPageListBean>

    suspend fun queryFleetStations(
        provinceCode: String?,
        cityCode: String?,
        districtCode: String?,
        keyword: String?,
        type: String?
    ): HttpResult<List<CoDeliveryFleetStationBean>>

    /**
     * It has the same parameters and result type as queryFleetStations.
     */
    suspend fun queryFleetStationsAlt(
        provinceCode: String?,
        cityCode: String?,
        districtCode: String?,
        keyword: String?,
        type: String?
    ): HttpResult<List<CoDeliveryFleetStationBean>>

    /**
     * The start and end coordinates are passed as Strings, not Doubles.
     */
    suspend fun checkCarrier(
        slat: String?,
        slng: String?,
        elat: String?,
        elng: String?
    ): HttpResult<Any?>

    suspend fun calculateCarryFee(body: CarryServiceFeeRequestBean): HttpResult<CarryServicePriceVo>

    suspend fun fetchOneMoreOrderDetail(orderNo: String): HttpResult<OneMoreOrderDetailVo>

    suspend fun checkPrice(totalPrice: Double): HttpResult<Any>

    suspend fun fetchOrgs(): HttpResult<List<OrgBean>>

    /**
     * Pages CompanyVo items by page and size. The paging payload itself may be null.
     */
    suspend fun fetchWithCallback(
        page: Int,
        size: Int,
        keyword: String?
    ): HttpResult<PagingBean<CompanyVo>?>

    /**
     * orderNo is required, while the province and city codes may be null.
     */
    suspend fun fetchPayInfo(
        accountType: Int,
        orderNo: String,
        provinceCode: String?,
        cityCode: String?
    ): HttpResult<PayBean>

    suspend fun fetchCommonUseFleets(): HttpResult<List<CommonUseFleetBean>>

    /**
     * Takes a page number but no page size, and the paging payload may be null.
     */
    suspend fun getBreakcheapRoutes(
        page: Int,
        startCode: String?,
        endCode: String?
    ): HttpResult<PagingBean<LessThanTruckloadBean>?>

    suspend fun fetchSegmentsByCode(startCode: String?): HttpResult<HomeSegmentsBean>

    /**
     * It has the same signature as fetchSegmentsByCode.
     */
    suspend fun fetchSegments(startCode: String?): HttpResult<HomeSegmentsBean>

    suspend fun fetchDefaultSegments(): HttpResult<HomeSegmentsBean>

    /**
     * These coordinates are Strings, while fetchSegmentLimit takes Doubles. Both payloads are
     * nullable.
     */
    suspend fun fetchSegmentsBetween(
        lat: String?,
        lon: String?
    ): HttpResult<HomeSegmentsBean?>

    suspend fun fetchPlatformGuidePrice(body: PlatformGuidePriceRequestBean): HttpResult<PlatformGuidePriceVo>

    suspend fun fetchJointGuidePrice(body: JointOrderGuidePriceRequestBean): HttpResult<JointOrderGuidePriceResultBean?>

    suspend fun fetchSegmentLimit(
        lat: Double?,
        lng: Double?
    ): HttpResult<JointSegmentLimitBean?>

    suspend fun fetchTaxResult(marketAmount: Double): HttpResult<OrderTaxResultBean>

    suspend fun fetchPriceDetail(
        amount: Double,
        flag: Boolean
    ): HttpResult<OrderPriceDetailVo>

    suspend fun fetchRouteTotal(): HttpResult<CoDeliveryFleetRouteTotalBean>

    /**
     * Returns the same type as fetchRouteTotal, but nullable, and takes an optional code.
     */
    suspend fun fetchByCode(code: String?): HttpResult<CoDeliveryFleetRouteTotalBean?>
}
