package com.rennovik.transport.mine

import androidx.appcompat.app.AlertDialog

/**
 * Asks before logging out; on confirm the server is told (user/owner/loginOut). Once it answers,
 * SettingActivity clears the stored user and opens the login screen.
 */
class LogoutDialog {
    fun show(activity: SettingActivity) {
        AlertDialog.Builder(activity)
            .setMessage("确定退出登录吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                activity.viewModelLazy.value.logout()
            }
            .show()
    }
}
