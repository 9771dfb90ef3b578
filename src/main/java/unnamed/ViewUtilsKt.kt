/*
 * Gives activities, contexts, fragments and views short toasts, the screen width, an asset read as
 * text, dp-to-pixel rounding and a click listener that drops repeat taps within a second. Most
 * functions are aliases: every conversion ends in dp2px and every click helper ends in
 * bindClickListener.
 */
@file:JvmName("ViewUtilsKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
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
        // forEachLine strips line endings and nothing is put between lines, so a file of "a" and
        // "b" on two lines yields "ab".
        buildString {
            it.forEachLine {
                append(it)
            }
        }
    }

fun Context.dp2px(dpVal: Float): Int {
    val scale = this.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive values: 10dp at density 2.75 gives 27.5 + 0.5 =
    // 28.0, so 28 px.
    return (dpVal * scale + 0.5f).toInt()
}

/** dp to whole pixels (Java: ViewUtilsKt.dpToPx(context, dp)). */
fun Context.dpToPx(dpVal: Float): Int = dp2px(dpVal)

/**
 * Without this JVM name it would clash with the extension above, which also compiles to
 * dpToPx(Context, float).
 */
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dpVal: Float): Int = context.dp2px(dpVal)

fun Context.dpPx(dpVal: Float): Int = dp2px(dpVal)

fun Context.dp(dpVal: Float): Int = dp2px(dpVal)

fun Context.toPixels(dpVal: Float): Int = dp2px(dpVal)

@JvmName("floatToPixels")
fun Float.toPixels(context: Context): Int = context.dp2px(this)

/** Screen width in pixels (Java: ViewUtilsKt.screenWidth(context)). */
fun Context.screenWidth(): Int = getScreenWidth()

@JvmName("screenWidthOf")
fun screenWidth(context: Context): Int = context.getScreenWidth()

val Context.screenWidth: Int
    @JvmName("screenWidthPx") get() = getScreenWidth()

/**
 * A click that runs at most once a second, in the window DispatchClickListener's case 1 keeps on the
 * same view tag (that dispatcher compiles only with every part it serves).
 */
fun View.bindClickListener(block: (View) -> Unit) {
    // The last accepted time lives in a view tag, so all these helpers share one window per view.
    // A missing tag counts as 0, so the first click runs.
    setOnClickListener { view ->
        val lastClickTime = view.getTag(com.rennovik.core.root.R.id.v_last_click_time) as? Long ?: 0L
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 1000L) {
            // Only accepted clicks store a time, so taps at 0, 600 and 1100 ms after a run let the
            // third through.
            view.setTag(com.rennovik.core.root.R.id.v_last_click_time, now)
            block(view)
        }
    }
}

@JvmName("bindClickListenerOf")
fun bindClickListener(view: View, block: (View) -> Unit) = view.bindClickListener(block)

fun View.disposableClicks(block: (View) -> Unit) = bindClickListener(block)

fun View.setOnSingleClickListener(block: (View) -> Unit) = bindClickListener(block)

fun View.setDebouncedListener(block: (View) -> Unit) = bindClickListener(block)

fun View.click(block: (View) -> Unit) = bindClickListener(block)

fun View.safeClick(block: (View) -> Unit) = bindClickListener(block)

fun View.singleClick(block: (View) -> Unit) = bindClickListener(block)

fun View.throttleClick(block: (View) -> Unit) = bindClickListener(block)
