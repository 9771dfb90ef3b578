package unnamed

import android.view.ViewGroup
import com.rennovik.transport.home.adapter.SelectableTagViewHolder

class SelectableTagConfig<T> {
    var onItemSelected: TriFunction<in Int, in T, in Boolean, Unit>? = null

    /**
     * Uses the normal tag layout when no factory is assigned.
     */
    var createViewHolder: UnaryInvoker<in ViewGroup, out SelectableTagViewHolder> = NormalSelectableTagFactory
}
