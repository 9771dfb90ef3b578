/*
 * Looks up a driver by search key, adds the found driver, and reports the outcome on addResult as
 * true or as an HttpException carrying the failing call's code and message.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.mine.vm.AddDriverViewModel

suspend fun AddDriverViewModel.getDriverInfo(searchKey: String) {
    val result = repository.getDriverInfo(searchKey)
    // A successful lookup with null data posts nothing to addResult.
    if (result.isSuccess && result.data != null) {
        val driver = result.data!!
        val addResult = repository.addDriver(driver.driverId, driver.userName, searchKey, 1)
        if (addResult.isSuccess) {
            this.addResult.postValue(true)
        }
        if (!addResult.isSuccess) {
            this.addResult.postError(HttpException(addResult.code, addResult.msg ?: ""))
        }
    }
    if (!result.isSuccess) {
        this.addResult.postError(HttpException(result.code, result.msg ?: ""))
    }
}
