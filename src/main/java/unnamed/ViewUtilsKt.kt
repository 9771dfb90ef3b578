package unnamed

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.BufferedReader
import java.io.InputStreamReader

fun Activity.showActivityToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.showContextToast(msg: String) {
    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.showFragmentToast(msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * 获取屏幕宽度
 * */
fun Context.getScreenWidth() = resources.displayMetrics.widthPixels

/**
 * 把assets目录下的文本文件按行读取获得字符串
 * */
fun Context.readAssetText(file: String) =
    BufferedReader(InputStreamReader(resources.assets.open(file))).use {
        buildString {
            it.forEachLine {
                append(it)
            }
        }
    }

fun Context.dp2px(dpVal: Float): Int {
    val scale = this.resources.displayMetrics.density
    return (dpVal * scale + 0.5f).toInt()
}
