/*
 * Wraps six account endpoints for changing a phone number and recovering a password: two send a
 * verification code, two check one, and the others submit a new phone or a new password. Each
 * method puts its arguments into query parameters and posts them with a null body through the
 * injected httpProcessor. It then hands the raw response to HttpParser, which yields an
 * HttpResult. Any Exception from the request or parsing becomes an error result from
 * processApiError instead of propagating. Only newPhone touches local state, rewriting the stored
 * user's mobile after a successful result.
 */
package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.root.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state besides httpProcessor; each method is a suspend call doing one POST.
 */
class UserSafeRepository (private val httpProcessor: HttpProcessor) {

    //旧手机效验
    suspend fun checkOrigin(phone: String, code: String): HttpResult<String> {
        // The same params are passed again to processApiResponse along with the url, so the parser
        // receives exactly what was sent.
        val params = paramOf("phone" to phone, "code" to code)
        val url = "user/owner/updatePhone/checkOrigin"

        return try {
            val response = httpProcessor.postWithBody(
                url = url,
                body = null,
                query = params
            )
            // String as clazz makes the parsed success payload an HttpResult<String>.
            HttpParser.processApiResponse(
                url = url,
                body = null,
                query = params,
                apiResponse = response,
                clazz = String::class.java
            )
        } catch (e: Exception) {
            // Catches every Exception, including coroutine CancellationException, and turns it
            // into an error HttpResult for this url.
            HttpParser.processApiError(url, e)
        }
    }

    //效验手机号
    suspend fun checkOriginPwd(phone: String, code: String): HttpResult<String> {
        val params = paramOf("phone" to phone, "code" to code)
        // Same parameters as checkOrigin, but posted under the findPwd path.
        val url = "user/owner/findPwd/checkCode"

        return try {
            val response = httpProcessor.postWithBody(
                url = url,
                body = null,
                query = params
            )
            HttpParser.processApiResponse(
                url = url,
                body = null,
                query = params,
                apiResponse = response,
                clazz = String::class.java
            )
        } catch (e: Exception) {
            HttpParser.processApiError(url, e)
        }
    }

    //验证新手机 更新手机号
    suspend fun newPhone(phone: String, skipCode: String, code: String): HttpResult<Any> {
        // skipCode is forwarded unchanged next to the new phone and its code.
        val params = paramOf("phone" to phone, "skipCode" to skipCode, "code" to code)
        val url = "user/owner/updatePhone/newPhone"

        // The result is held rather than returned at once so the local update can depend on it.
        val result = try {
            val response = httpProcessor.postWithBody(
                url = url,
                body = null,
                query = params
            )
            HttpParser.processApiResponse(
                url = url,
                body = null,
                query = params,
                apiResponse = response,
                clazz = Any::class.java
            )
        } catch (e: Exception) {
            HttpParser.processApiError(url, e)
        }

        // The user table is written only when the server reported success; on failure the stored
        // mobile is left as it was.
        if(result.isSuccess){
            //更新本地用户表
            withContext(Dispatchers.IO){
                // BaseApplication.instance must be set before this runs, or !! throws. An
                // exception from updateMobile is not caught here, so it escapes even though the
                // server already applied the change.
                AppDatabase.getInstance(BaseApplication.instance!!)
                    .userDao()
                    .updateMobile(phone)
            }
        }

        // Returns the network result; the database write does not alter it.
        return result
    }

    //重设密碼
    suspend fun resetPwd(pwd: String, repeatPwd: String, preventSkipCode: String): HttpResult<Any> {
        // pwd and repeatPwd are sent as given, with no comparison made on this side.
        val params = paramOf("pwd" to pwd, "repeatPwd" to repeatPwd,"preventSkipCode" to preventSkipCode)
        val url = "user/owner/findPwd/resetPwd"

        return try {
            val response = httpProcessor.postWithBody(
                url = url,
                body = null,
                query = params
            )
            HttpParser.processApiResponse(
                url = url,
                body = null,
                query = params,
                apiResponse = response,
                clazz = Any::class.java
            )
        } catch (e: Exception) {
            HttpParser.processApiError(url, e)
        }
    }

    //发送验证码给手机
    suspend fun sendCode(phone: String): HttpResult<Any> {
        // Unlike sendCodePwd, this posts to the updatePhone path.
        val params = paramOf("phone" to phone)
        val url = "user/owner/updatePhone/sendCode"

        return try {
            val response = httpProcessor.postWithBody(
                url = url,
                body = null,
                query = params
            )
            HttpParser.processApiResponse(
                url = url,
                body = null,
                query = params,
                apiResponse = response,
                clazz = Any::class.java
            )
        } catch (e: Exception) {
            HttpParser.processApiError(url, e)
        }
    }

    //发送验证码给手机
    suspend fun sendCodePwd(phone: String): HttpResult<Any> {
        val params = paramOf("phone" to phone)
        // Shares its parameter shape with sendCode; only the endpoint differs.
        val url = "user/owner/findPwd/sendCode"

        return try {
            val response = httpProcessor.postWithBody(
                url = url,
                body = null,
                query = params
            )
            HttpParser.processApiResponse(
                url = url,
                body = null,
                query = params,
                apiResponse = response,
                clazz = Any::class.java
            )
        } catch (e: Exception) {
            HttpParser.processApiError(url, e)
        }
    }

}
