package com.rennovik.transport.home.widget

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/** The note on the large cargo count, shown when its label is tapped. */
class RouteStickerDialog {
    fun show(activity: AppCompatActivity) {
        AlertDialog.Builder(activity)
            .setTitle("大件数量")
            .setMessage("需要搬运的大件货物件数")
            .setPositiveButton("知道了", null)
            .show()
    }
}
