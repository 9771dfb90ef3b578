/*
 * Supplies two ViewPager2 pages for OrderMainFragment: position 0 gets
 * OrderSubFragment.newInstance(0), and any other position gets newInstance(1).
 */
package com.rennovik.transport.order.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderMainPagerAdapter(fragment: OrderMainFragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OrderSubFragment.newInstance(0)
        else -> OrderSubFragment.newInstance(1)
    }

    override fun getItemCount(): Int {
        return 2
    }
}
