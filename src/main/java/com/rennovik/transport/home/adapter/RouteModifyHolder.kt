/*
 * Holds one route-modify list row's view binding together with the RouteModifyListener it was
 * built with, and shares a position constant of zero.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.rennovik.transport.home.databinding.ItemRouteModifyListBinding

class RouteModifyHolder(
    val listener: RouteModifyAdapter.RouteModifyListener,
    val binding: ItemRouteModifyListBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val INITIAL_POSITION = 0
    }
}
