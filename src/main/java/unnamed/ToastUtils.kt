/*
 * Acts as a static facade for Java callers: each method forwards to an extension function or to
 * Toast. The context-free calls resolve the application instance at the moment they are called.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.rennovik.core.root.BaseApplication

/**
 * Short messages and the screen measures the screens use, reached as one object; the messages
 * without a context go through the application.
 */
object ToastUtils {
    @JvmStatic
    fun showActivityToast(activity: Activity, msg: String) = activity.showActivityToast(msg)

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, msg: String) = fragment.showFragmentToast(msg)

    @JvmStatic
    fun show(context: Context, msg: String) = context.showContextToast(msg)

    /**
     * Does the same as show. Both overloads exist so existing call sites keep compiling.
     */
    @JvmStatic
    fun showToast(context: Context, msg: String) = context.showContextToast(msg)

    /**
     * A null message ends up in showShort, which shows an empty string.
     */
    @JvmStatic
    fun showToast(msg: String?) = showShort(msg)

    @JvmStatic
    fun showShort(msg: String?) = BaseApplication.instance.showContextToast(msg ?: "")

    /**
     * Resolves the resource through the application context, then takes the same path as a text
     * message.
     */
    @JvmStatic
    fun showShort(@StringRes resId: Int) = showShort(BaseApplication.instance.getString(resId))

    @JvmStatic
    fun showLong(msg: String?) {
        // Unlike the other messages, this one calls Toast directly with the long duration instead
        // of going through showContextToast.
        Toast.makeText(BaseApplication.instance, msg ?: "", Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun dpToPx(context: Context, dpVal: Float): Int = context.dp2px(dpVal)

    @JvmStatic
    fun screenWidth(context: Context): Int = context.getScreenWidth()
}
