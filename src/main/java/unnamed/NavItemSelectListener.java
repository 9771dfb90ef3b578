/*
 * Navigation-drawer item listener that keeps a NavController, a NavigationView and a closeDrawer
 * flag. Each selection builds a fresh ViewSetupListener from the controller and view and returns
 * whatever it decides for the item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public final class NavItemSelectListener implements NavigationView.OnNavigationItemSelectedListener {

    public final NavController navController;
    public final boolean closeDrawer;
    public final NavigationView navView;

    public NavItemSelectListener(NavigationView navigationView, NavController navController, boolean closeDrawer) {
        this.navController = navController;
        this.closeDrawer = closeDrawer;
        this.navView = navigationView;
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // A new delegate is created per selection, so nothing carries over between selections.
        return new ViewSetupListener(this.navController, this.navView).onNavigationItemSelected(menuItem);
    }
}
