/*
 * Holds settings for a selectable tag list: an optional selection listener and a view holder
 * factory that defaults to NormalSelectableTagFactory.
 */
package unnamed

import android.view.ViewGroup
import com.rennovik.transport.home.adapter.SelectableTagViewHolder

class SelectableTagConfig<T> {
    var onItemSelected: ((Int, T, Boolean) -> Unit)? = null

    var createViewHolder: UnaryInvoker<in ViewGroup, out SelectableTagViewHolder> = NormalSelectableTagFactory
}
