/*
 * Polls the real payment status for the order and transaction kept in saved state. Status 20 sets
 * the pay result to true and 30 sets it to false, and both clear "paying". Status 10 waits and
 * then polls again. Other codes, or a success with null data, change nothing. A failed request
 * emits true on eventChannel.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.pay.vm.PayViewModel
import kotlinx.coroutines.launch

suspend fun realPayStatusCoroutine(viewModel: PayViewModel) {
    // Missing values are sent as empty strings and are not rejected.
    val result = viewModel.repository.getRealPayStatus(viewModel.payFrom ?: "", viewModel.savedStateHandle.get<String>("orderSn") ?: "", viewModel.savedStateHandle.get<String>("txSn") ?: "")
    if (result.isSuccess && result.data != null) {
        val data = result.data!!
        when (data) {
            30 -> {
                viewModel.mutablePayResult.value = false
                viewModel.savedStateHandle.set("paying", false)
            }
            10 -> {
                // Poll again every 2 seconds, at most 120 times
                if (viewModel.retryCount++ >= 120) {
                    return
                }
                kotlinx.coroutines.delay(2000L)
                // Launching a new coroutine lets this call return instead of nesting deeper; the
                // next poll ends if viewModelScope is cancelled.
                viewModel.viewModelScope.launch {
                    realPayStatusCoroutine(viewModel)
                }
            }
            20 -> {
                viewModel.mutablePayResult.value = true
                viewModel.savedStateHandle.set("paying", false)
            }
        }
    } else {
        if (!result.isSuccess) {
            val ex = HttpException(result.code, result.msg ?: "")
            Log.w("-----------", "发送数据")
            // A success that carries null data also lands in this else branch, but only a failed
            // request emits.
            viewModel.eventChannel.emit(true)
        }
    }
}
