// Stand-in for androidx.navigation (not served): finds the controller set on a view or on one of its parents.
package androidx.navigation

import android.view.View
import java.util.WeakHashMap

object Navigation {
    private val controllers = WeakHashMap<View, NavController>()

    @JvmStatic
    fun setViewNavController(view: View, controller: NavController?) {
        controllers[view] = controller
    }

    @JvmStatic
    fun findNavController(view: View): NavController {
        var current: Any? = view
        while (current is View) {
            controllers[current]?.let { return it }
            current = current.parent
        }
        throw IllegalStateException("View $view does not have a NavController set")
    }
}
