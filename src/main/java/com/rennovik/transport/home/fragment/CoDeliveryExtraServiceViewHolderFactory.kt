/*
 * Builds the view holder for each extra service tag in the co-delivery selector by inflating the
 * item binding against the parent ViewGroup.
 */
package com.rennovik.transport.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennovik.transport.home.adapter.ExtraAdditionalServiceViewHolder
import com.rennovik.transport.home.adapter.SelectableTagViewHolder
import com.rennovik.transport.home.databinding.ItemExtraAddtionalServiceBinding
import unnamed.UnaryInvoker

object CoDeliveryExtraServiceViewHolderFactory : UnaryInvoker<ViewGroup, SelectableTagViewHolder> {
    /**
     * The declared return type is the narrower ExtraAdditionalServiceViewHolder, which still
     * satisfies the interface's SelectableTagViewHolder result.
     */
    override fun invoke(it: ViewGroup): ExtraAdditionalServiceViewHolder {
        return ExtraAdditionalServiceViewHolder(
            ItemExtraAddtionalServiceBinding.inflate(
                LayoutInflater.from(it.context),
                it
            )
        )
    }
}
