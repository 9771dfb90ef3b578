package unnamed

import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.ApiResponse
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.home.model.RouteTicket

/**
 * Each call returns an HttpResult instead of throwing. Request or parse exceptions are turned into
 * a failure result by HttpParser.processApiError.
 */
class RouteRepository(val httpProcessor: ApiService) {
    suspend fun confirmRouteAdd(ticket: RouteTicket): HttpResult<Any> {
        val url = "resource/route/owner/save"
        val params = paramOf(
            "roadName" to ticket.roadName,
            "address" to ticket.originAddressDetail,
            "addressDetail" to ticket.originAddressName,
            "addressDetailTitle" to ticket.originAddressDetail,
            "contact" to ticket.originUserName,
            "contactPhone" to ticket.originUserPhone,
            "lat" to ticket.lat,
            "lon" to ticket.lon,
            "routes" to ticket.routeBeanList,
        )
        // Every Exception is caught here, so callers only ever see success or failure through the
        // result.
        return try {
            val response = httpProcessor.postWithBody<ApiResponse<Any>>(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, Any::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError(url, e)
        }
    }

    suspend fun confirmRouteEdit(ticket: RouteTicket): HttpResult<Any> {
        val url = "resource/route/owner/edit"
        // The edit request sends ticket.id under both "id" and "routeId". Removing either key
        // changes what the server receives.
        val params = paramOf(
            "roadName" to ticket.roadName,
            "id" to ticket.id,
            "routeId" to ticket.id,
            "address" to ticket.originAddressDetail,
            "addressDetail" to ticket.originAddressName,
            "addressDetailTitle" to ticket.originAddressDetail,
            "contact" to ticket.originUserName,
            "contactPhone" to ticket.originUserPhone,
            "lat" to ticket.lat,
            "lon" to ticket.lon,
            "routes" to ticket.routeBeanList,
        )
        return try {
            val response = httpProcessor.postWithBody<ApiResponse<Any>>(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, Any::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError(url, e)
        }
    }

    /**
     * A null routeId is not rejected and is passed to paramOf unchanged.
     */
    suspend fun removeRoute(routeId: Long?): HttpResult<Any> {
        val url = "resource/route/owner/delete"
        val params = paramOf(
            "routeId" to routeId
        )
        return try {
            val response = httpProcessor.postWithBody<ApiResponse<Any>>(url, null, params)
            HttpParser.processApiResponse(url, null, params, response, Any::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError(url, e)
        }
    }
}
