/*
 * Shows the editable stops of a route, one RouteBean per row. Each bind sets the stop on the
 * binding, wires a row tap to onItemEdit and a delete tap to onPositionClick with the holder's
 * current position, shows delete on every row but the first, and picks the detail or input layer
 * by address.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.activity.RouteModifyActionListener
import com.rennovik.transport.home.databinding.ItemRouteModifyListBinding
import com.rennovik.transport.home.model.RouteBean
import unnamed.safeClick

class RouteModifyAdapter(
    listener: RouteModifyActionListener
)  :  ListAdapter<RouteBean, RecyclerView.ViewHolder>(RouteModifyDiffUtil){

    /**
     * Stored as RouteModifyListener, so RouteModifyActionListener must implement that interface.
     */
    val listener: RouteModifyListener = listener

    interface RouteModifyListener{
        fun onPositionClick(index:Int?)

        fun onItemEdit(index: Int , routeBean:RouteBean?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RouteModifyHolder(listener, ItemRouteModifyListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RouteModifyHolder
        val routeBean = getItem(position)
        with(holder.binding){
            setRoute(routeBean)
            rootLayout.safeClick {
                // Positions are read at click time, so they follow moves since this bind, while
                // routeBean is the item captured at bind.
                holder.listener.onItemEdit(holder.bindingAdapterPosition,routeBean)
            }
            deleteLayer.safeClick {
                holder.listener.onPositionClick(holder.bindingAdapterPosition)
            }
            //展示删除操作
            deleteLayer.visibility =
                if (holder.absoluteAdapterPosition != 0)
                    View.VISIBLE
                else
                    View.GONE
            // A null or empty address counts as no address: "" shows the input layer, "Dock 4" the
            // detail layer.
            val hasAddress = routeBean?.address != null && routeBean.address!!.isNotEmpty()

            if (hasAddress){
                detailLayer.visibility = View.VISIBLE
                inputLayer.visibility = View.GONE
            }else{
                detailLayer.visibility = View.GONE
                inputLayer.visibility = View.VISIBLE

            }
        }
    }
}
