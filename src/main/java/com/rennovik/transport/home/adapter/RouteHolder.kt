/*
 * Holds a route ticket row and its own nested stop adapter; reading childAdapter in init creates
 * and attaches it at construction, so rebinding just submits new stops.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.databinding.ItemRouteListBinding

class RouteHolder(
    val listener: RouteListAdapter.RouteListListener,
    val binding: ItemRouteListBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val childAdapter by lazy {
        RouteChildListAdapter()
    }

    init {
        binding.childRecycler.adapter = childAdapter
    }

}
