/*
 * Keeps a BottomNavigationView in step with a ViewPager2 by checking the menu item whose index
 * matches the selected page; pages past the last item leave the selection unchanged.
 */
package com.rennovik.core.root.ext

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationPageListener internal constructor(
    private val navigationView: BottomNavigationView
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val menu = navigationView.menu
        if (menu.size() > position) {
            menu.getItem(position).isChecked = true
        }
    }
}
