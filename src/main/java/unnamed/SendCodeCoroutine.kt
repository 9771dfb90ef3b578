/*
 * Requests a login code for the phone. The status is set to loading first, then to complete, or to
 * an error built from the result's code and message.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.login.vm.CodeLoginViewModel
import kotlinx.coroutines.flow.flow

class SendCodeCoroutine(
	private val viewModel: CodeLoginViewModel,
	private val phone: String
) {
	suspend fun run() {
		viewModel.httpStatusFlow.setLoading()
		val result = viewModel.repository.sendCode(phone)
		if (result.isSuccess) {
			// On success a new countdown flow is published, and it ticks only once something
			// collects it.
			viewModel._sendCodeResult.value = flow {
				CountdownTicker().run(this)
			}
		}
		// Any success ends the loading, with or without data.
		if (result.isSuccess) {
			result.data
			viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
		}
		if (!result.isSuccess) {
			// A null message becomes an empty string in the exception.
			viewModel.httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
		}
	}
}
