// Stand-in for androidx.navigation (Navigation is not served by the registry): a controller that shows
// the fragment a destination id names in one container of its activity, with the fragment back stack as
// its back stack. Only the members the app calls, and the map that a navigation graph would fill.
package androidx.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class NavController(private val activity: FragmentActivity, private val containerId: Int) {
    /** Action or destination id -> the fragment class it shows (the navigation graph). */
    val destinations = HashMap<Int, String>()

    fun navigate(resId: Int, args: Bundle?) {
        val name = destinations[resId]
            ?: throw IllegalArgumentException("Navigation action/destination $resId cannot be found")
        val manager = activity.supportFragmentManager
        val fragment = manager.fragmentFactory.instantiate(activity.classLoader, name)
        fragment.arguments = args
        manager.beginTransaction().replace(containerId, fragment).addToBackStack(name).commit()
    }

    fun navigate(directions: NavDirections) = navigate(directions.actionId, directions.arguments)

    /** Pops the last destination; false at the start destination. */
    fun navigateUp(): Boolean {
        val manager = activity.supportFragmentManager
        if (manager.backStackEntryCount == 0) return false
        manager.popBackStack()
        return true
    }
}
