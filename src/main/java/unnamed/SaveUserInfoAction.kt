package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.User
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.login.model.UserInfoBean
import com.rennovik.transport.login.vm.PasswordLoginViewModel

/**
 * 保存用户信息
 */
class SaveUserInfoAction(
    private val viewModel: PasswordLoginViewModel,
) {
    suspend operator fun invoke(): HttpResult<UserInfoBean> {
        val result = viewModel.repository.queryUserInfo()
        // Saves only on success with data. The result is returned as is for the caller's error
        // handling.
        if (result.isSuccess && result.data != null) {
            val user = User(
                id = result.data.ownerId ?: "",
                name = result.data.nickName,
                mobile = result.data.mobile,
                avatar = result.data.avatar
            )
            // fleetType is kept in MmkvStore as well as the user row, and before it: the Mine tab
            // reads it when the saved user arrives.
            MmkvStore.put(result.data.fleetType, "hasPrivateFleet")
            AppDatabase.getInstance(BaseApplication.instance!!).userDao().insertUser(user)
        }
        return result
    }
}
