/*
 * Shows paged route tickets, each row with a nested stop list, a detail tap area and edit and
 * delete buttons. Items are diffed by RouteListDiff; each bind sets the ticket on the data
 * binding, pushes its stops to the holder's child adapter and rewires the clicks with that bind's
 * ticket.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.R
import com.rennovik.transport.home.activity.RouteTicketActionListener
import com.rennovik.transport.home.databinding.ItemRouteListBinding
import com.rennovik.transport.home.model.RouteTicket
import unnamed.safeClick

class RouteListAdapter(
    private val showActions: Boolean,
    listener: RouteTicketActionListener
) : PagingDataAdapter<RouteTicket, RecyclerView.ViewHolder>(RouteListDiff) {

    /**
     * Stored as RouteListListener, so RouteTicketActionListener must implement that interface.
     */
    val listener: RouteListListener = listener

    interface RouteListListener {

        fun onDetailClick(routeTicket: RouteTicket?)

        fun onEditClick(routeTicket: RouteTicket?)

        fun onDeleteClick(id: Long?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = RouteHolder(
            listener,
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_route_list, parent, false
            ) as ItemRouteListBinding,
        )
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RouteHolder
        val routeTicket = getItem(position)
        holder.binding.ticket = routeTicket
        // A null ticket or stop list submits null, which clears the child list.
        holder.childAdapter.submitList(holder.binding.ticket?.routeBeanList)

        holder.binding.vClickDelegate.safeClick {
            // When showActions is true the tap area does nothing and both buttons are hidden; when
            // false the tap opens details and the buttons show.
            if (!showActions) {
                listener.onDetailClick(routeTicket)
            }
        }
        holder.binding.editButton.visibility =
            if (showActions) View.GONE else View.VISIBLE
        holder.binding.editButton.safeClick { listener.onEditClick(routeTicket) }
        holder.binding.deleteButton.visibility =
            if (showActions) View.GONE else View.VISIBLE
        holder.binding.deleteButton.safeClick {
            // A null ticket, as paging placeholders give, sends a null id.
            listener.onDeleteClick(routeTicket?.id)
        }
    }


}
