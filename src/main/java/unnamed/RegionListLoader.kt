/*
 * Loads the province and city list for viewModel.regionType and reports it through the view model.
 * A successful result with data sets regions and then COMPLETE status. A failure sets an ERROR
 * carrying the result code and message, with an empty message when it is null. A successful result
 * with null data changes neither.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.paramOf
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.mine.vm.EnterpriseUseCarViewModel
import com.google.gson.reflect.TypeToken

/**
 * 加载地址列表
 *
 *
 * @param viewModel ViewModel 对象
 */
internal class RegionListLoader(private val viewModel: EnterpriseUseCarViewModel) {

    suspend fun load() {
        val apiPath = "/resource/area/getProvinceAndCity"
        val params = paramOf("type" to viewModel.regionType)
        // An anonymous TypeToken subclass keeps the List<Region> element type, which a plain class
        // literal would lose.
        val type = object : TypeToken<List<Region>>() {}.type
        val result =
            viewModel.repository.httpProcessor.request<List<Region>>(
                apiPath,
                params = params,
                type = type
            )
        if (result.isSuccess && result.data != null) {
            viewModel.regions.value = result.data
        }
        if (result.isSuccess && result.data != null) {
            viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess) {
            viewModel.httpStatusFlow.value = HttpStatus.ERROR(
                HttpException(
                    result.code,
                    result.msg.orEmpty()
                )
            )
        }
    }
}
