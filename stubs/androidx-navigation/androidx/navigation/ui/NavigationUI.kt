// Stand-in for androidx.navigation.ui (not served): Up and menu selection through a NavController.
package androidx.navigation.ui

import android.view.MenuItem
import androidx.navigation.NavController

object NavigationUI {
    @JvmStatic
    fun navigateUp(navController: NavController, configuration: AppBarConfiguration): Boolean =
        navController.navigateUp()

    /** Shows the destination the item's id names; false when the graph has none. */
    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean =
        try {
            navController.navigate(item.itemId, null)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
}
