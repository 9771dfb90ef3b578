/*
 * Lists the stops of one route ticket as a nested list with one row type, diffing changes by
 * RouteChildDiffUtil when RouteListAdapter submits a new stop list through RouteHolder.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.databinding.ItemRouteChildListBinding
import com.rennovik.transport.home.model.RouteBean

class RouteChildListAdapter :
    ListAdapter<RouteBean, RecyclerView.ViewHolder>(RouteChildDiffUtil) {


    inner class RouteChildHolder(val binding: ItemRouteChildListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return RouteChildHolder(ItemRouteChildListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RouteChildHolder
        // Only the binding's route variable is set here; all display of the stop is left to the
        // generated binding.
        holder.binding.setRoute(getItem(position))
    }

}
