/*
 * Compares route stops by equals for both checks, so an edited stop is replaced as a removal and
 * insertion rather than rebound.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.home.model.RouteBean

object RouteChildDiffUtil : DiffUtil.ItemCallback<RouteBean>() {
    override fun areItemsTheSame(oldItem: RouteBean, newItem: RouteBean): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RouteBean, newItem: RouteBean): Boolean {
        return oldItem == newItem
    }
}
