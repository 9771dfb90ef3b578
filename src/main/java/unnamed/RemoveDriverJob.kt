/*
 * Removes a driver and reports the outcome on actionResult. Success with data posts the data,
 * failure posts an HttpException, and success without data posts nothing.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.mine.vm.DriverListViewModel

internal suspend fun removeDriverJob(model: DriverListViewModel, userId: Long) {
  val baseResponse = model.repository.removeDriver(userId)
  if (baseResponse.isSuccess && baseResponse.data != null) {
    baseResponse.data.let {
      model.actionResult.postValue(it)
    }
  }
  if (!baseResponse.isSuccess) {
    // A null message becomes an empty string.
    model.actionResult.postError(HttpException(baseResponse.code, baseResponse.msg ?: ""))
  }
}
