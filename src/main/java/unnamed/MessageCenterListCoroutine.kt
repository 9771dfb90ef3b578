/*
 * Loads the message center list and publishes it, or an error, to ticketsLiveData.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.message.model.MessageCenterBean
import com.rennovik.transport.message.model.makeMessageListBean
import com.rennovik.transport.message.vm.MessageCenterViewModel

suspend fun getCenterList(viewModel: MessageCenterViewModel) {
    val result: HttpResult<List<MessageCenterBean>> =
        viewModel.repository.getCenterList()
    // A successful result with null data publishes nothing.
    if (result.isSuccess && result.data != null) {
        viewModel.ticketsLiveData.setValue(result.data!!.makeMessageListBean())
    }
    if (!result.isSuccess) {
        // A null msg becomes an empty message in the HttpException.
        viewModel.ticketsLiveData.postError(HttpException(result.code, result.msg ?: ""))
    }
}
