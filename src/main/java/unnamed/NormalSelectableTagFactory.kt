/*
 * Provides the default factory for selectable tag view holders, inflating the normal tag item
 * binding with the parent's context.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennovik.transport.home.adapter.NormalSelectableTagViewHolder
import com.rennovik.transport.home.adapter.SelectableTagViewHolder
import com.rennovik.transport.home.databinding.ItemNormalSelectableTagBinding

object NormalSelectableTagFactory : UnaryInvoker<ViewGroup, SelectableTagViewHolder> {
    /**
     * A new view holder is built on every call, and the object itself keeps no state.
     */
    override fun invoke(parent: ViewGroup): SelectableTagViewHolder = NormalSelectableTagViewHolder(
        ItemNormalSelectableTagBinding.inflate(LayoutInflater.from(parent.context), parent)
    )
}
