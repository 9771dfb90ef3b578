/*
 * Compares route stops by equals for both checks, so any edit to a stop replaces its row rather
 * than updating it in place.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.home.model.RouteBean

object RouteModifyDiffUtil : DiffUtil.ItemCallback<RouteBean>() {
    override fun areItemsTheSame(oldItem: RouteBean, newItem: RouteBean): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RouteBean, newItem: RouteBean): Boolean {
        return oldItem == newItem
    }

}
