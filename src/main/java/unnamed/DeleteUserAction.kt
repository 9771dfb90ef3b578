/*
 * Deletes the user through the view model's repository, then posts true to verifyResult on
 * success, or otherwise an HttpException carrying the result's code and message.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.mine.vm.UserSafeViewModel

class DeleteUserAction(private val viewModel: UserSafeViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.repository.deleteUser()
        if (result.isSuccess) viewModel.verifyResult.postValue(true)
        if (result.isSuccess.not()) viewModel.verifyResult.postError(
            HttpException(code = result.code, msg = result.msg ?: "")
        )
    }
}
