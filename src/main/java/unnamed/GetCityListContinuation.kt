/*
 * Requests the city list for cityType, stores a successful non-null result in historyCities, and
 * then sets httpStatusFlow to show how the request ended.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.commonly.model.City
import com.rennovik.transport.commonly.vm.PickCityViewModel
import com.google.gson.reflect.TypeToken

suspend fun PickCityViewModel.getCityList() {
    val processor = repository.httpProcessor

    val resp: HttpResult<List<City>> = HttpRequestHelper.request(
        processor,
        "resource/area/getCityListOrderByFirstChar",
        mapOf("type" to cityType),
        object : TypeToken<List<City>>() {}.type
    )

    if (resp.isSuccess && resp.data != null) {
        historyCities.value = resp.data
    }

    when {
        // A success with null data matches no branch, so httpStatusFlow keeps its earlier value.
        resp.isSuccess && resp.data != null -> httpStatusFlow.value = HttpStatus.COMPLETE
        !resp.isSuccess -> {
            // A null msg becomes an empty string.
            val err: HttpException = HttpException(resp.code, resp.msg ?: "")
            httpStatusFlow.value = HttpStatus.ERROR(err)
        }
    }
}
