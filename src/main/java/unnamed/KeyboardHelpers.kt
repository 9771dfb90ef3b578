package unnamed

import android.view.View
import com.lxj.xpopup.util.KeyboardUtils

/**
 * Hides the soft keyboard shown for [view]'s window.
 */
fun hideKeyboard(view: View) = KeyboardUtils.hideSoftInput(view)
