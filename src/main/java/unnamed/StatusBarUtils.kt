package unnamed

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object StatusBarUtils {
    /** Paints the status bar of [activity] in the colour resource [colorRes]. */
    @JvmStatic
    fun setColor(activity: Activity, @ColorRes colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }
}
