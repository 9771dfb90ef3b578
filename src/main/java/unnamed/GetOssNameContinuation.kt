/*
 * Looks up OSS unique names for key. On success with data, it posts the entry for key to
 * routeLiveData; on failure, it posts an HttpException built from the result's code and message to
 * errorLiveData.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.mine.vm.InformationViewModel

suspend fun InformationViewModel.getOssName(key: String?) {
    val keyString = key ?: ""
    val result: HttpResult<*> = ossFileApi.fetchOssUniqueNames(keyString)
    if (result.isSuccess() && result.data != null) {
        @Suppress("UNCHECKED_CAST")
        val data = result.data as Map<String, Any?>
        logInfo(cachedName, data.toString())
        routeLiveData.postValue(data.getValue(key ?: ""))
    }
    if (!result.isSuccess()) {
        errorLiveData.postError(HttpException(result.code, result.msg ?: ""))
    }
}
