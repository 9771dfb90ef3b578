/*
 * Runs password login as two requests in order on the IO dispatcher: first the login that saves
 * credentials, then the user info fetch. A failure in either sets the view model's status to an
 * error built from that result.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.login.vm.PasswordLoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理密码登录
 */
class PasswordLoginAction(
    private val viewModel: PasswordLoginViewModel,
    private val username: String,
    private val password: String
) {

    suspend operator fun invoke() {
        viewModel.httpStatusFlow.setLoading()
        val loginResult = withContext(Dispatchers.IO) {
            SaveLoginInfoAction(viewModel, username, password).invoke()
        }
        // 第一个请求
        if (!loginResult.isSuccess) {
            viewModel.httpStatusFlow.value =
                HttpStatus.ERROR(HttpException(loginResult.code, loginResult.msg ?: ""))
            // Returning here means the user info request runs only after a successful login.
            return
        }

        // 第二个请求
        val userResult = withContext(Dispatchers.IO) {
            SaveUserInfoAction(viewModel).invoke()
        }

        // 第二个请求
        if (!userResult.isSuccess) {
            viewModel.httpStatusFlow.value =
                HttpStatus.ERROR(HttpException(userResult.code, userResult.msg ?: ""))
            // When both requests succeed, nothing in this method moves the status off loading.
            return
        }
    }

}
