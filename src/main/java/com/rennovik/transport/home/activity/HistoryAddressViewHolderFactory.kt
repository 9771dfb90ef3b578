/*
 * Builds the row holder for the history address import list by inflating
 * item_history_address_import, binding it, and wrapping the binding in
 * HistoryAddressBookViewHolder.
 */
package com.rennovik.transport.home.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennovik.transport.home.R
import com.rennovik.transport.home.adapter.HistoryAddressBookViewHolder
import com.rennovik.transport.home.databinding.ItemHistoryAddressImportBinding
import unnamed.UnaryInvoker

object HistoryAddressViewHolderFactory :
    UnaryInvoker<ViewGroup, HistoryAddressBookViewHolder> {

    override fun invoke(parent: ViewGroup): HistoryAddressBookViewHolder {
        return HistoryAddressBookViewHolder(
            ItemHistoryAddressImportBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_history_address_import,
                    parent,
                    false
                )
            )
        )
    }
}
