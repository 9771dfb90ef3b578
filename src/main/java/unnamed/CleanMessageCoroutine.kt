/*
 * Runs a single cleanMessage repository call for the view model.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.message.vm.SysMessageListViewModel

internal suspend fun SysMessageListViewModel.cleanMessageOnce() {
    val result = repository.cleanMessage(1)
    if (!result.isSuccess) {
        // A null msg becomes an empty string; the exception is only printed, never thrown to the
        // caller.
        HttpException(result.code, result.msg ?: "").printStackTrace()
    }
}
