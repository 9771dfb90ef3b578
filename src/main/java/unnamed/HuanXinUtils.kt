/*
 * Logs a user into the chat service. It first turns on auto-login and notification, sound and
 * vibration settings, then logs in on the IO dispatcher with stored credentials. Each successful
 * result is recorded in shared preferences and, if isJump is set, opens a chat with the given user
 * on the main thread.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HuanXinUtils {
    fun login(
        activity: FragmentActivity,
        userId: String?,
        userNickname: String?,
        isJump: Boolean
    ) {
        LogDispatcher.log("HuanXinUtils", "huanxin  login")
        PreferenceHelper.getInstance().autoLogin = true
        val options: ChatModel = ChatHelper.getInstance().model
        options.isNotificationEnabled = true
        options.isSoundEnabled = true
        options.setVibrateEnabled(true)
        // Launched in the activity's lifecycle scope, so the login work is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // withContext returns only after this child completes, so the outer coroutine
                // stays suspended until the login flow ends.
                launch {
                    // 环信登录
                    val repository = EMClientRepository()
                    val userName = ChatAccountStore.getUserName()
                    val password = ChatAccountStore.getPassword()
                    // A result counts as success when its status is 1 or its code is 200. Any
                    // other result is ignored.
                    repository.login(userName, password, false).asFlow().collect { resource ->
                        if (resource.status == 1 || resource.code == 200) {
                            // Mode 0 opens the preferences privately, and apply writes the flag
                            // asynchronously.
                            activity.getSharedPreferences("HUANXIN_SP", 0).edit().putBoolean("huanxin_login", true).apply()
                            if (isJump) {
                                withContext(Dispatchers.Main) {
                                    // Null ids or nicknames become empty strings, and the chat
                                    // screen is opened from the main thread.
                                    OpenChatSuspend(activity, userId.orEmpty(), userNickname.orEmpty()).run()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
