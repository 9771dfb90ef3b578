package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.message.vm.MessageCenterViewModel

/**
 * Clears the messages and posts either success or the server error to [resultLiveData].
 */
suspend fun MessageCenterViewModel.cleanMessage() {
    // A null server message becomes an empty string, so the exception always carries text.
    val result = repository.cleanMessage(null)
    if (result.isSuccess) {
        resultLiveData.postValue(true)
    }
    if (!result.isSuccess) resultLiveData.postError(HttpException(result.code, result.msg ?: ""))
}
