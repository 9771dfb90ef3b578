/*
 * Sends the password login request. When it succeeds with data, it saves the user id, token and em
 * credentials as a UserLoginInfo row in the app database, then returns the result unchanged so the
 * caller can report failures.
 */
package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.UserLoginInfo
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.login.model.LoginResultBean
import com.rennovik.transport.login.vm.PasswordLoginViewModel

/**
 * 保存登录信息
 */
class SaveLoginInfoAction(
    private val viewModel: PasswordLoginViewModel,
    private val username: String,
    private val password: String
) {
    suspend operator fun invoke(): HttpResult<LoginResultBean> {
        val result = viewModel.repository.passwordLogin(phone = username, password = password)
        if (result.isSuccess && result.data != null) {
            // A null userId or token is stored as an empty string.
            val user = UserLoginInfo(
                id = result.data.userId ?: "",
                token = result.data.token ?: "",
                emUserName = result.data.emUserName,
                emUserPassword = result.data.emPassword
            )
            // BaseApplication.instance must already be set, or the !! throws before the row is
            // saved.
            AppDatabase.getInstance(BaseApplication.instance!!)
                .commonFleetDao().saveLoginInfo(user)
        }
        return result
    }
}
