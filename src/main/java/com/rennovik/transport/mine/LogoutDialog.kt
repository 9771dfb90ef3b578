package com.rennovik.transport.mine

import androidx.appcompat.app.AlertDialog
import unnamed.Router
import unnamed.SettingClickListener

/**
 * Asks before logging out; on confirm the server is told (user/owner/loginOut), the stored user
 * is cleared (SettingClickListener) and the login screen opens over the app.
 */
class LogoutDialog {
    fun show(activity: SettingActivity) {
        AlertDialog.Builder(activity)
            .setMessage("确定退出登录吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                activity.viewModelLazy.value.logout()
                SettingClickListener(activity).invoke(activity.window.decorView)
                Router.goPassport()
            }
            .show()
    }
}
