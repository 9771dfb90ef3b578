/*
 * Logs in with a phone number and code in two steps on Dispatchers.IO: the login call, whose
 * result is saved as login info, then a user-info query, whose result is saved as a user.
 * httpStatusFlow is set to loading first, and to ERROR with the server code and message when
 * either step fails. A failed login returns before the user-info query runs.
 */
package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.User
import com.rennovik.cache.db.entity.UserLoginInfo
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.login.model.LoginResultBean
import com.rennovik.transport.login.model.UserInfoBean
import com.rennovik.transport.login.vm.CodeLoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CodeLoginCoroutine(
    private val viewModel: CodeLoginViewModel,
    private val phone: String,
    private val code: String
) {
    suspend fun codeLogin() {
        viewModel.httpStatusFlow.setLoading()

        val loginResult = withContext(Dispatchers.IO) {
            val loginInfo = viewModel.repository.codeLogin(phone, code)
            // A success with null data saves nothing but still counts as success below, so the
            // user-info query still runs.
            return@withContext if (loginInfo.isSuccess && loginInfo.data != null) {
                val loginResultBean = loginInfo.data as LoginResultBean
                // A missing userId or token is stored as an empty string rather than null.
                val userLoginInfo = UserLoginInfo(
                    loginResultBean.userId ?: "",
                    loginResultBean.token ?: "",
                    loginResultBean.emUserName,
                    loginResultBean.emPassword
                )
                AppDatabase.getInstance(BaseApplication.instance!!).commonFleetDao().saveLoginInfo(userLoginInfo)
                loginInfo
            } else {
                loginInfo
            }
        }

        // Returning here keeps the user-info query from running after a failed login.
        if (!loginResult.isSuccess) {
            viewModel.httpStatusFlow.value = HttpStatus.ERROR(
                HttpException(
                    loginResult.code,
                    loginResult.msg ?: ""
                )
            )
            return
        }

        val userInfo = withContext(Dispatchers.IO) {
            val userInfo = viewModel.repository.queryUserInfo()
            return@withContext if (userInfo.isSuccess && userInfo.data != null) {
                val userInfoBean = userInfo.data as UserInfoBean
                // ownerId defaults to an empty string, and the other fields pass through as they
                // are.
                val user = User(
                    userInfoBean.ownerId ?: "",
                    userInfoBean.nickName,
                    userInfoBean.mobile,
                    userInfoBean.avatar
                )
                // fleetType is stored under the "hasPrivateFleet" key before the user, whose saving
                // the login screen and the Mine tab (its 我的车队 row) wait for.
                MmkvStore.put(userInfoBean.fleetType, "hasPrivateFleet")
                AppDatabase.getInstance(BaseApplication.instance!!).userDao().insertUser(user)
                userInfo
            } else {
                userInfo
            }
        }

        // A failed user-info query leaves the login info saved in the first step in place.
        if (!userInfo.isSuccess) {
            viewModel.httpStatusFlow.value = HttpStatus.ERROR(
                HttpException(
                    userInfo.code, userInfo.msg ?: ""
                )
            )
        }
    }
}
