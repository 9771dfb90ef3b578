/*
 * Requests the common regions for regionType, flattens the returned tree into regionList and then
 * reports the outcome on httpStatusFlow.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.paramOf
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.commonly.vm.PickRegionViewModel

internal suspend fun PickRegionViewModel.loadCommonRegion() {
    val result = HttpRequestHelper.request<List<Region>>(
        repository.apiService, "/oms/order/owner/queryOrderCommonCity", paramOf("type" to regionType),
        RegionListType().type
    )
    if (result.isSuccess && result.data != null) {
        val list = ArrayList<Region>()
        // Top-level regions are never added themselves: a second-level region without children is
        // added, otherwise its children are. With levels A, B and C, C gets fullName "A B C" and
        // cityName "B C"; a childless B gets "A B " and "B ", with trailing spaces.
        result.data?.forEach { region ->
            region.list?.forEach { regionNext ->
                if (regionNext.list == null) {
                    regionNext.fullName = "${region.name} ${regionNext.name} "
                    regionNext.cityName = "${regionNext.name} "
                    list.add(regionNext)
                } else {
                    regionNext.list?.forEach { regionNext1 ->
                        regionNext1.fullName = "${region.name} ${regionNext.name} ${regionNext1.name}"
                        regionNext1.cityName = "${regionNext.name} ${regionNext1.name}"
                        list.add(regionNext1)
                    }
                }
            }
        }
        regionList.value = list
    }

    // A success with null data sets neither COMPLETE nor ERROR, so the status stays as it was.
    if (result.isSuccess && result.data != null) {
        result.data
        httpStatusFlow.value = HttpStatus.COMPLETE
    }
    // A null message becomes an empty string in the HttpException.
    if (!result.isSuccess) httpStatusFlow.value =
        HttpStatus.ERROR(
            HttpException(result.code, result.msg ?: "")
        )
}
