/*
 * Posts the original file names under business type tms and returns the parsed map from name to
 * upload info.
 */
package unnamed

import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.oss.model.UploadFileInfo
import com.google.gson.reflect.TypeToken

class OssFileApi(
    private val httpProcessor: ApiService
) {
    suspend fun fetchOssUniqueNames(originalNames: String): HttpResult<Map<String, UploadFileInfo>> {
        val data = paramOf(
            "uploadBusinessType" to "tms",
            "originalNames" to originalNames
        )
        // The anonymous subclass keeps the generic Map type available at runtime for parsing.
        val typeOfT = object : TypeToken<Map<String, UploadFileInfo?>>() {}.type
        return HttpRequestHelper.post(httpProcessor, "resource/file/getOssUniqueName", data, typeOfT)
    }
}
