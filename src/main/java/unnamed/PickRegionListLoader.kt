/*
 * Fetches the province and city list for the view model's region type, stores it in provinceList
 * and reports the outcome through httpStatusFlow.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.paramOf
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.commonly.vm.PickRegionViewModel
import com.google.gson.reflect.TypeToken

internal class PickRegionListLoader(private val viewModel: PickRegionViewModel) {

    suspend fun load() {
        val result = HttpRequestHelper.request<List<Region>>(
            viewModel.repository.apiService,
            "/resource/area/getProvinceAndCity",
            paramOf("type" to viewModel.regionType),
            object : TypeToken<List<Region>>() {}.type
        )
        // A successful response with null data leaves provinceList unchanged.
        if (result.isSuccess && result.data != null) {
            viewModel.provinceList.value = result.data
        }
        when {
            // On failure, status becomes ERROR with the response code and the message, or an empty
            // string if the message is null. Success with null data matches no branch, so
            // httpStatusFlow keeps its previous value.
            !result.isSuccess -> viewModel.httpStatusFlow.value =
                HttpStatus.ERROR(HttpException(result.code, (result.msg ?: "")))

            result.data != null -> viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }
    }
}
