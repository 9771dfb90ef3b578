/*
 * Queries the server for an online payment's status and wraps the outcome, including thrown
 * errors, in an HttpResult<Int>.
 */
package unnamed

import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.HttpResult

class PayStatusRepository(
    private val httpProcessor: ApiService
) {
    suspend fun getRealPayStatus(
        payMethod: String?,
        orderSn: String?,
        txSn: String?
    ): HttpResult<Int> {
        // 获取线上支付结果
        var statusType = 10

        // The query type defaults to 10 and becomes 40 only for the payExtral and nativePayExtral
        // methods; a null or any other method keeps 10.
        when (payMethod) {
            "payExtral",
            "nativePayExtral" -> statusType = 40

            else -> {}
        }

        val params = paramOf(
            "type" to statusType,
            "orderSn" to orderSn,
            "txSn" to txSn
        )
        val url = "resource/tx/queryTxStatus"
        return try {
            val response = httpProcessor.request(url, null, params)
            // Int::class.javaObjectType asks the parser for a boxed Integer.
            HttpParser.processApiResponse(url, null, params, response, Int::class.javaObjectType)
        } catch (e: Exception) {
            HttpParser.processApiError(url, e)
        }
    }
}
