/*
 * Sends enterprise vehicle-use authentication requests through HttpProcessor.postWithBody and
 * turns each response into an HttpResult with HttpParser. The apply and re-apply calls build an
 * ordered parameter map from an optional EnterpriseInfoBean. The query call posts with no body and
 * parses the reply into EnterpriseInfoBean. Any exception thrown while sending or parsing is
 * caught and converted by processApiError, so callers receive an HttpResult instead of a thrown
 * exception.
 */
package unnamed

import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.mine.model.EnterpriseInfoBean

class EnterpriseUseCarRepository(val httpProcessor: HttpProcessor) {

  suspend fun applyEnterprise(bean: EnterpriseInfoBean?): HttpResult<Any> {
    val url = "resource/authEnterprise/apply"
    // A null bean or null fields fall back to 0 for businessLicenseId and to empty strings
    // elsewhere, so the map always holds every key. channelSource is fixed at 30.
    val params = linkedMapOf<String, Any?>(
      "businessLicenseId" to (bean?.businessLicenseId ?: 0),
      "channelSource" to 30,
      "cityCode" to (bean?.cityCode ?: ""),
      "cityName" to (bean?.cityName ?: ""),
      "companyName" to (bean?.companyName ?: ""),
      "contact" to (bean?.contact ?: ""),
      "contactPhone" to (bean?.contactPhone ?: ""),
      "provinceCode" to (bean?.provinceCode ?: ""),
      "provinceName" to (bean?.provinceName ?: ""),
      "uscCode" to (bean?.uscCode ?: ""),
      "useCarRequirement" to (bean?.useCarRequirement ?: "")
    )
    return try {
      HttpParser.processApiResponse<Any>(
        url = url, query = null, body = params,
        apiResponse = httpProcessor.postWithBody(url, null, params), clazz = Any::class.java
      )
    } catch (e: Exception) {
      HttpParser.processApiError(url = url, ex = e)
    }
  }

  suspend fun againApplyEnterprise(bean: EnterpriseInfoBean?): HttpResult<Any> {
    val url = "resource/authEnterprise/againApply"
    // Holds the same fields as applyEnterprise plus the audit, enterprise and company ids, each of
    // which defaults to an empty string when missing.
    val params = linkedMapOf<String, Any?>(
      "businessLicenseId" to (bean?.businessLicenseId ?: 0),
      "channelSource" to 30,
      "cityCode" to (bean?.cityCode ?: ""),
      "cityName" to (bean?.cityName ?: ""),
      "companyName" to (bean?.companyName ?: ""),
      "contact" to (bean?.contact ?: ""),
      "contactPhone" to (bean?.contactPhone ?: ""),
      "provinceCode" to (bean?.provinceCode ?: ""),
      "provinceName" to (bean?.provinceName ?: ""),
      "uscCode" to (bean?.uscCode ?: ""),
      "useCarRequirement" to (bean?.useCarRequirement ?: ""),
      "authEnterpriseAuditId" to (bean?.authEnterpriseAuditId ?: ""),
      "authEnterpriseId" to (bean?.authEnterpriseId ?: ""),
      "companyId" to (bean?.companyId ?: ""),
    )
    return try {
      HttpParser.processApiResponse<Any>(
        url = url, query = null, body = params,
        apiResponse = httpProcessor.postWithBody(url, null, params), clazz = Any::class.java
      )
    } catch (e: Exception) {
      HttpParser.processApiError(url = url, ex = e)
    }
  }

  /**
   * Posts with neither query nor body and parses the payload as EnterpriseInfoBean.
   */
  suspend fun queryAuthEnterpriseInfo(): HttpResult<EnterpriseInfoBean> {
    val url = "resource/authEnterprise/queryAuthEnterpriseInfo"
    return try {
      HttpParser.processApiResponse(
        url, null, null,
        httpProcessor.postWithBody(url, null, null),
        EnterpriseInfoBean::class.java
      )
    } catch (e: Exception) {
      HttpParser.processApiError(url = url, ex = e)
    }
  }
}
