/*
 * Sends login-related POST requests through HttpProcessor and turns each response into an
 * HttpResult with HttpParser. Each method names an API path, builds its parameter map, posts it
 * and parses the data as the given class. Any Exception becomes an error result from
 * processApiError, while CancellationException is rethrown so that coroutine cancellation reaches
 * the caller. The repository holds no state besides the processor, so its methods can be called in
 * any order.
 */
package unnamed

import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.login.model.LoginResultBean
import com.rennovik.transport.login.model.UserInfoBean
import kotlin.coroutines.cancellation.CancellationException

/**
 * 登录仓库
 *
 *
 *
 * @param httpProcessor 网络请求
 */
class LoginRepository(private val httpProcessor: HttpProcessor) {


    /**
     * 获取短信验证码
     *
     * @return 执行结果
     */
    suspend fun sendCode(phone: String): HttpResult<Any> {
        // The path has no leading slash, and the same string goes to the HTTP call, the parser and
        // the error handler.
        val apiPath = "user/owner/login/sendCode"
        val params = mapOf(
            "phone" to phone,
        )

        // Any exception from sending or parsing becomes an error result, so callers get a
        // HttpResult; cancellation is still passed on to the caller.
        return try {
            // The request is made inside the argument list, so an exception from postWithBody is
            // caught the same way as a parse failure.
            HttpParser.processApiResponse(
                apiPath,
                null,
                params,
                httpProcessor.postWithBody(apiPath, null, params),
                Any::class.java
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            HttpParser.processApiError(apiPath, e)
        }
    }

    /**
     * 验证码登录
     *
     * @return 执行结果
     */
    suspend fun codeLogin(phone: String, code: String): HttpResult<LoginResultBean> {
        // On success the response data is parsed as LoginResultBean; failures take the same error
        // route as sendCode.
        val apiPath = "user/owner/msg/login"
        val params = mapOf(
            "phone" to phone,
            "code" to code

        )

        return try {
            HttpParser.processApiResponse(
                apiPath,
                null,
                params,
                httpProcessor.postWithBody(apiPath, null, params),
                LoginResultBean::class.java
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            HttpParser.processApiError(apiPath, e)
        }
    }

    /**
     * 密码登录
     *
     * @return 执行结果
     */
    suspend fun passwordLogin(phone: String, password: String): HttpResult<LoginResultBean> {
        val apiPath = "user/owner/pwd/login"
        // Same shape as codeLogin, with password in place of code; the data is parsed as
        // LoginResultBean.
        val params = mapOf(
            "phone" to phone,
            "password" to password

        )

        return try {
            HttpParser.processApiResponse(
                apiPath,
                null,
                params,
                httpProcessor.postWithBody(apiPath, null, params),
                LoginResultBean::class.java
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            HttpParser.processApiError(apiPath, e)
        }
    }

    /**
     * 查询用户信息
     */
    suspend fun queryUserInfo(): HttpResult<UserInfoBean> {
        val apiPath = "resource/onwer/info/query"

        // Takes no parameters: post is called without a body, and null is passed as params to the
        // parser.
        return try {
            HttpParser.processApiResponse(
                apiPath,
                null,
                null,
                httpProcessor.post(apiPath, null),
                UserInfoBean::class.java
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            HttpParser.processApiError(apiPath, e)
        }
    }


}
