/*
 * Asks the view model's repository to remove a driver. On success it posts the returned data to
 * actionResult, and a success with null data posts nothing. On failure it posts an HttpException
 * built from the result's code and message, or an empty message.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.mine.vm.BlackListViewModel

public suspend fun removeDriverCoroutine(model: BlackListViewModel, driverId: Long) {
    val repository = model.repository
    val result = repository.removeDriver(driverId)
    if (result.isSuccess) {
        val data = result.data
        if (data != null) {
            model.actionResult.postValue(data)
        }
    }
    if (!result.isSuccess) {
        val err = HttpException(result.code, result.msg ?: "")
        model.actionResult.postError(err)
    }
}
