/*
 * Backs a ViewPager2 with a list of fragment factories, one per page. The second constructor binds
 * to a parent fragment's child fragment manager and lifecycle.
 */
package com.rennovik.core.root.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentAdapter constructor(
    manager: FragmentManager, lifecycle: Lifecycle,
    private val pages: List<(position: Int) -> Fragment>
) : FragmentStateAdapter(manager, lifecycle) {

    constructor(fragment: Fragment, pages: ArrayList<(position: Int) -> Fragment>) : this(
        fragment.childFragmentManager,
        fragment.lifecycle,
        pages
    )

    override fun createFragment(position: Int): Fragment {
        // Builds a fresh fragment on each call; position 2 invokes pages[2] with 2.
        return pages[position].invoke(position)
    }

    override fun getItemCount() = pages.size
}
