/*
 * Creates the view holder for a selectable tag inside a parent view group. The layout is chosen by
 * the ordinal that PivotModeUtils.ordinalOf returns for viewType: ordinal 0 gives the normal tag
 * and ordinal 1 gives the stroked tag.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennovik.transport.home.R
import com.rennovik.transport.home.adapter.NormalSelectableTagViewHolder
import com.rennovik.transport.home.adapter.SelectableTagViewHolder
import com.rennovik.transport.home.adapter.StrokedSelectableTagViewHolder
import com.rennovik.transport.home.databinding.ItemNormalSelectableTagBinding
import com.rennovik.transport.home.databinding.ItemStrokedSelectableTagBinding

class SelectableTagViewHolderFactory(private val viewType: Int) : (ViewGroup) -> SelectableTagViewHolder {

    override fun invoke(parent: ViewGroup): SelectableTagViewHolder {
        // Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException, so each viewType must
        // map to one of these two.
        return when (PivotModeUtils.ordinalOf(viewType)) {
            // Ordinal 0 inflates the normal tag through its generated binding, using parent as the
            // container.
            0 -> NormalSelectableTagViewHolder(
                ItemNormalSelectableTagBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
            )

            // Ordinal 1 inflates the stroked layout without attaching it, so parent only supplies
            // layout params, then binds the inflated view.
            1 -> StrokedSelectableTagViewHolder(
                ItemStrokedSelectableTagBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_stroked_selectable_tag, parent, false)
                )
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
