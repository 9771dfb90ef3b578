/*
 * Wraps the driver-contact server calls and a locally stored history of picked drivers. The
 * suspend calls post through ApiService and hand the response, or a caught Exception, to
 * HttpParser, so callers get an HttpResult rather than a thrown Exception. The history is one JSON
 * list under a single storage key, parsed with Gson and rewritten whole on every insert or clear.
 */
package unnamed

import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.mine.model.DriverSimpleInfoBean
import com.rennovik.transport.mine.model.DriverTicket
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FavoritesDriverRepository(private val httpProcessor: ApiService) {
    /**
     * Gson is created on the first history read or write and then reused.
     */
    private val gsonLazy = lazy { Gson() }

    suspend fun addDriver(
        driverId: Long?,
        driverName: String?,
        driverPhone: String?,
        identityTp: Int?
    ): HttpResult<Any> {
        val params = paramOf(
            "driverId" to driverId,
            "driverName" to driverName,
            "phone" to driverPhone,
            "type" to identityTp
        )
        val endpoint = "resource/contact/owner/save"
        return try {
            val httpResponse = httpProcessor.executePost(endpoint, null, params)
            HttpParser.processApiResponse(endpoint, null, params, httpResponse, Any::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError(endpoint, e)
        }
    }

    suspend fun getDriverInfo(phone: String): HttpResult<DriverSimpleInfoBean> {
        // The phone number is appended to the path, so no parameter map is sent.
        val endpoint = "resource/driver/info/get/" + phone
        return try {
            val httpResponse = httpProcessor.post(endpoint, null)
            HttpParser.processApiResponse(endpoint, null, null, httpResponse, DriverSimpleInfoBean::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError(endpoint, e)
        }
    }

    fun getHistoryDrivers(): List<DriverTicket> {
        return try {
            val json = MmkvStore.getString("__KEY_HISTORY_FAVORITE_DRIVER_LIST")
            // A null parse result, and any exception caught below, both become an empty list, so
            // callers of this method never handle null.
            gsonLazy.value.fromJson<List<DriverTicket>>(
                json, TypeToken.getParameterized(List::class.java, DriverTicket::class.java).type
            ) ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Puts the picked driver first in the stored history, dropping an earlier entry of the same
     * driver.
     */
    fun insertHistoryFavoriteDriver(ticket: DriverTicket) {
        // A failed history read yields an empty list, which leaves just this ticket stored. For
        // example, history A, B, C with B inserted becomes B, A, C.
        val list = listOf(ticket) + getHistoryDrivers().filter { it.driverId != ticket.driverId }
        MmkvStore.put(gsonLazy.value.toJson(list), "__KEY_HISTORY_FAVORITE_DRIVER_LIST")
    }

    fun clearHistoryDrivers() {
        // Writes an empty JSON array rather than removing the key, so the next read parses to an
        // empty list.
        MmkvStore.put("[]", "__KEY_HISTORY_FAVORITE_DRIVER_LIST")
    }

    suspend fun removeDriver(
        contactId: Long?,
    ): HttpResult<Any> {
        // Follows the same post-and-parse path as addDriver, sending only the contact id.
        val params = paramOf("contactId" to contactId)
        val endpoint = "resource/contact/owner/delete"
        return try {
            val httpResponse = httpProcessor.executePost(endpoint, null, params)
            HttpParser.processApiResponse(endpoint, null, params, httpResponse, Any::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError(endpoint, e)
        }
    }
}
