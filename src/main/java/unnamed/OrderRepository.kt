package unnamed

import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.pay.model.PayBean
import com.rennovik.core.pay.model.PayBeanNew
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.transport.order.model.ColdChainDeviceInfo
import com.rennovik.transport.order.model.ContinueCancelStatusBean
import com.rennovik.transport.order.model.DirectionDrivingBean
import com.rennovik.transport.order.model.OrderStatusBean
import com.rennovik.transport.order.model.OrderTaxBean
import com.rennovik.transport.order.model.PaymentBean
import com.rennovik.transport.order.model.PaymentBeanOld
import com.rennovik.transport.order.model.RefundDetailBean

/**
 * Every call turns its outcome into an HttpResult, and any Exception thrown while sending or
 * parsing becomes HttpParser.processApiError, so callers check the result rather than catching.
 */
class OrderRepository(val httpProcessor: HttpProcessor) {
    suspend fun addDriver(driverId: String?, driverName: String?, phone: String?): HttpResult<Any> {
        val url = "resource/contact/owner/save"
        // "type" is always 1 here and is not a caller choice.
        val params = paramOf(
            "driverId" to driverId,
            "driverName" to driverName,
            "phone" to phone,
            "type" to 1
        )
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            // The second and third arguments mirror how the request was sent: the second for
            // post's params, the third for postWithBody's body. They must match the send call so
            // processApiResponse gets the same values that went out.
            HttpParser.processApiResponse(url, null, params, response, Any::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Calculate tax
    suspend fun calculateTax(amount: String?): HttpResult<OrderTaxBean> {
        val url = "oms/order/owner/calculateTax"
        val params = paramOf("amount" to amount)
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, OrderTaxBean::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Cancel order
    suspend fun cancelOrder(orderSn: String?, code: String?): HttpResult<Any> {
        val url = "oms/order/owner/cancel"
        val params = paramOf(
            "orderSn" to orderSn,
            "code" to code
        )
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, Any::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Change transport
    suspend fun changeTransport(
        orderSn: String?,
        transportType: Int,
        lableFlag: Int,
        transportCompanyId: String?,
        transportDriverId: String?,
        fleetType: String?,
        fleetId: String?,
        fleetName: String?
    ): HttpResult<Any> {
        val url = "oms/order/owner/changeTransoport"
        val params = paramOf(
            "orderSn" to orderSn,
            "transportType" to transportType,
            "lableFlag" to lableFlag,
            "transportCompanyId" to transportCompanyId,
            "transportDriverId" to transportDriverId,
            "fleetType" to fleetType,
            "fleetId" to fleetId,
            "fleetName" to fleetName
        )
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, Any::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Check order status
    suspend fun checkOrderStatus(orderSn: String?): HttpResult<OrderStatusBean> {
        val url = "oms/order/owner/orderStatus"
        val params = paramOf("orderSn" to orderSn)
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, OrderStatusBean::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Continue cancel status
    suspend fun continueCancelStatus(orgId: String?): HttpResult<ContinueCancelStatusBean> {
        val url = "oms/order/owner/continuousCancelNum"
        // Built with mapOf, not paramOf as elsewhere, so this map goes to postWithBody exactly as
        // written.
        val params = mapOf("orgId" to orgId)
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, ContinueCancelStatusBean::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Direction driving
    suspend fun directionDriving(fromLat: String?, fromLng: String?, toLat: String?, toLng: String?): HttpResult<DirectionDrivingBean> {
        // The coordinates are added to the path by string concatenation with no body. A null
        // argument becomes the text "null". For example, fromLat = "31.2" gives
        // "...directionDriving?fromLat=31.2&fromLng=...".
        val url = "oms/order/owner/directionDriving?" + "fromLat=" + fromLat + "&fromLng=" + fromLng + "&toLat=" + toLat + "&toLng=" + toLng
        return try {
            val response = httpProcessor.postWithBody(url, null, null)
            HttpParser.processApiResponse(url, null, null, response, DirectionDrivingBean::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Get auth code
    suspend fun getAuthCode(payType: Int, orderSn: String?, price: String?, refId: String?): HttpResult<PayBean> {
        val url = "oms/pay/order/markup"
        // payWay "46" and subAppID are fixed and repeated in getAuthCode, payExtra and
        // payOrderNew. Change all three together or the pay requests will differ.
        val params = paramOf(
            "payType" to payType,
            "orderSn" to orderSn,
            "price" to price,
            "refId" to refId,
            "payWay" to "46",
            "subAppID" to "YOUR_WECHAT_APP_ID"
        )
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, PayBean::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Get cold chain device info by order SN
    suspend fun getColdChainDeviceInfoByOrderSn(orderSn: String?): HttpResult<ColdChainDeviceInfo> {
        val url = "oms/order/owner/getNowDeviceInfoByOrderSn"
        val params = paramOf("orderSn" to orderSn)
        return try {
            // Uses post with params rather than postWithBody, so params move to the second
            // argument of processApiResponse and the body slot is null.
            val response = httpProcessor.post(url, params)
            HttpParser.processApiResponse(url, params, null, response, ColdChainDeviceInfo::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Get payment detail
    suspend fun getPaymentDetail(orderSn: String): HttpResult<PaymentBean> {
        // Same endpoint as getPaymentDetailOld. The only difference is that this one parses the
        // reply as PaymentBean. orderSn is non-null and is added to the query unencoded.
        val url = "oms/order/owner/query/OrderPayDetailInfo?" + "orderSn=" + orderSn
        return try {
            val response = httpProcessor.post(url, null)
            HttpParser.processApiResponse(url, null, null, response, PaymentBean::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Get payment detail (old)
    suspend fun getPaymentDetailOld(orderSn: String): HttpResult<PaymentBeanOld> {
        // Same request as getPaymentDetail, parsed as PaymentBeanOld instead.
        val url = "oms/order/owner/query/OrderPayDetailInfo?" + "orderSn=" + orderSn
        return try {
            val response = httpProcessor.post(url, null)
            HttpParser.processApiResponse(url, null, null, response, PaymentBeanOld::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Get refund detail
    suspend fun getRefundDetail(orderSn: String?): HttpResult<RefundDetailBean> {
        val url = "resource/tx/queryRefundDetail"
        val params = paramOf("orderSn" to orderSn)
        return try {
            // Like getColdChainDeviceInfoByOrderSn, this sends params through post, not
            // postWithBody.
            val response = httpProcessor.post(url, params)
            HttpParser.processApiResponse(url, params, null, response, RefundDetailBean::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Load order detail
    suspend fun loadOrderDetail(orderSn: String?): HttpResult<OrderDetail> {
        val url = "oms/order/owner/detail"
        val params = paramOf("orderSn" to orderSn)
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, OrderDetail::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Load receive order detail
    suspend fun loadReceiveOrderDetail(orderSn: String?): HttpResult<OrderDetail> {
        val url = "oms/order/owner/receiptDetail"
        val params = paramOf("orderSn" to orderSn)
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, OrderDetail::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Pay extra
    suspend fun payExtra(payType: Int, orderSn: String?, price: String?, taxPrice: String?): HttpResult<PayBean> {
        val url = "oms/pay/order/plus"
        // Unlike getAuthCode, this also sends taxPrice next to price.
        val params = paramOf(
            "payType" to payType,
            "orderSn" to orderSn,
            "price" to price,
            "taxPrice" to taxPrice,
            "payWay" to "46",
            "subAppID" to "YOUR_WECHAT_APP_ID"
        )
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, PayBean::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Pay order new
    suspend fun payOrderNew(payType: Int, orderSn: String?, price: String?, lastUpdateTime: String?): HttpResult<PayBeanNew> {
        val url = "oms/pay/order/orderNotPidBill"
        // Same fixed payWay and subAppID as the other pay calls, plus lastUpdateTime. Its reply is
        // parsed as PayBeanNew, not PayBean.
        val params = paramOf(
            "payType" to payType,
            "orderSn" to orderSn,
            "price" to price,
            "payWay" to "46",
            "subAppID" to "YOUR_WECHAT_APP_ID",
            "lastUpdateTime" to lastUpdateTime
        )
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, PayBeanNew::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Plus price
    suspend fun plusPrice(orderSn: String?, price: String?, tax: String?): HttpResult<String> {
        val url = "oms/order/owner/plusOrderPrice"
        val params = paramOf(
            "orderSn" to orderSn,
            "price" to price,
            "tax" to tax
        )
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            // The reply is parsed as String, not a model class.
            HttpParser.processApiResponse(url, null, params, response, String::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Repeat refund
    suspend fun repeatRefund(orderSn: String?): HttpResult<Any> {
        val url = "oms/order/owner/repeatRefund"
        val params = paramOf("orderSn" to orderSn)
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, Any::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }

    // Save route
    suspend fun saveRoute(detail: OrderDetail?): HttpResult<Any> {
        val url = "resource/route/owner/save"
        // Each destination becomes one map in "routes", in the same order as destList. A null
        // detail or destList still sends the request, with an empty "routes" list.
        val routes: MutableList<Map<String, Any?>?> = ArrayList<Map<String, Any?>?>()
        val destList = detail?.destList
        if (destList != null) {
            for (d in destList) {
                // Destination keys reuse the start-point names (address, lat, lon, ...) but take
                // their values from the end* fields.
                routes.add(mapOf(
                    "address" to d.endAddress,
                    "addressDetail" to d.endAddressDetail,
                    "contact" to d.contact,
                    "contactPhone" to d.contactPhone,
                    "roadName" to d.roadName,
                    "lat" to d.endAddressLat,
                    "lon" to d.endAddressLon
                ))
            }
        }
        // Every value is read with ?., so a null detail posts all top-level fields as null instead
        // of throwing.
        val params = paramOf(
            "address" to detail?.startAddress,
            "addressDetail" to detail?.startAddressDetail,
            "contact" to detail?.contact,
            "contactPhone" to detail?.contactPhone,
            "lat" to detail?.startAddressLat,
            "lon" to detail?.startAddressLon,
            "orderSn" to detail?.orderSn,
            "roadName" to detail?.roadName,
            "routes" to routes
        )
        return try {
            val response = httpProcessor.postWithBody(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, Any::class.java)
        } catch (e: Exception) { HttpParser.processApiError(url, e) }
    }
}
