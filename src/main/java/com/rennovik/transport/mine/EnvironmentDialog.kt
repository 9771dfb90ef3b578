package com.rennovik.transport.mine

import androidx.appcompat.app.AlertDialog

/** Shows which backend the app talks to (the -Dshipper.baseUrl setting or the default). */
class EnvironmentDialog {
    fun show(activity: SettingActivity) {
        AlertDialog.Builder(activity)
            .setTitle("当前环境")
            .setMessage(System.getProperty("shipper.baseUrl", "https://api.shipper.example/"))
            .setPositiveButton("确定", null)
            .show()
    }
}
