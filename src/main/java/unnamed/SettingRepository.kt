/*
 * Runs the account-settings server calls. Each suspend method builds a parameter map with paramOf,
 * posts it through httpProcessor and casts the reply to ApiResponse. HttpParser then turns the
 * reply into an HttpResult, and any exception becomes an error result from processApiError. The
 * nickname and avatar changes also write the new value to the local user table on the IO
 * dispatcher, but only after the server reports success.
 */
package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.ApiResponse
import com.rennovik.core.net.model.AppInfoBean
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.root.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingRepository(private val httpProcessor: HttpProcessor) {

    /**
     *  修改用户昵称
     */
    suspend fun changeNickName(nickName:String): HttpResult<Any> {
        val paramsHashMap = paramOf("nickname" to nickName)
        val httpResult: HttpResult<Any> = try {
            // The cast sits inside the try, so a reply that is not an ApiResponse throws
            // ClassCastException and ends in processApiError like a network failure.
            val res=  httpProcessor.executePost(
                "resource/onwer/info/update/nickname",
                null,
                paramsHashMap
            ) as ApiResponse
            HttpParser.processApiResponse("resource/onwer/info/update/nickname",null,paramsHashMap, res,Any::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError("resource/onwer/info/update/nickname",e)
        }
        //本地缓存保存用户信息
        if (httpResult.isSuccess) {
            withContext(Dispatchers.IO){
                // 执行数据库IO操作
                val db = AppDatabase.getInstance(BaseApplication.instance!!);
                db.userDao().updateName(nickName)
            }
        }
        return httpResult
    }

    /**
     *  检查版本
     */
    suspend fun checkVersion(): HttpResult<AppInfoBean> {
        // These values are literals, so every call reports platformType 1, android, versionCode 53
        // and v2.1.10-prod.
        val platformType= 1
        val systemType= "android"
        val versionCode= 53
        val versionName= "v2.1.10-prod"
        val paramsHashMap = paramOf("platformType" to platformType,"systemType" to systemType,"versionName" to versionName,"versionCode" to versionCode)

        return try {
            val res=  httpProcessor.executePost(
                "resource/version/queryByCode",
                null,
                paramsHashMap
            ) as ApiResponse
            HttpParser.processApiResponse("resource/version/queryByCode",null,paramsHashMap, res,AppInfoBean::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError("resource/version/queryByCode",e)
        }
    }

    /**
     *  删除用户账号
     */
    suspend fun deleteUser(): HttpResult<Any> {
        return try {
            val res=  httpProcessor.executePostWithoutParams(
                "user/cancel/save",
                null
            ) as ApiResponse
            HttpParser.processApiResponse("user/cancel/save",null,null, res,Any::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError("user/cancel/save",e)
        }
    }

    suspend fun loginOut(): HttpResult<Any> {

        // The token is read when the call starts and sent as the token parameter. No local login
        // state is cleared here, whatever the result.
        val token= LoginCache.getToken()
        val paramsHashMap = paramOf("token" to token)
        return try {
            val res = httpProcessor.executePost(
                "user/owner/loginOut",
                null,
                paramsHashMap
            ) as ApiResponse
            HttpParser.processApiResponse("user/owner/loginOut", null, paramsHashMap, res,Any::class.java)

        } catch (e: Exception) {
            HttpParser.processApiError<Any>("user/owner/loginOut", e)
        }
    }

    suspend fun notifyAvatarId(avatarId:String): HttpResult<Any> {
        val paramsMap= paramOf("headId" to avatarId)

        val httpResult: HttpResult<Any> = try {
            val res=  httpProcessor.executePost(
                "resource/onwer/info/update/head",
                null,
                paramsMap
            ) as ApiResponse
            HttpParser.processApiResponse("resource/onwer/info/update/head",null,paramsMap, res,Any::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError("resource/onwer/info/update/head",e)
        }

        // As in changeNickName, the avatar ID is cached only after a successful reply.
        if(httpResult.isSuccess){

            //本地缓存保存用户信息
            withContext(Dispatchers.IO){
                // 执行数据库IO操作
                val db = AppDatabase.getInstance(BaseApplication.instance!!);
                // 更新头像ID
                db.userDao().updateAvatar(avatarId)
            }
        }

        return httpResult
    }
}
