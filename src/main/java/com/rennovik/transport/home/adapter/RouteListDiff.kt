/*
 * Identifies route tickets by id and compares contents by equals, so an edited ticket with the
 * same id is rebound in place.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.home.model.RouteTicket

object RouteListDiff : DiffUtil.ItemCallback<RouteTicket>() {

    override fun areItemsTheSame(oldItem: RouteTicket, newItem: RouteTicket): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RouteTicket, newItem: RouteTicket): Boolean {
        return oldItem == newItem
    }
}
