/*
 * Sets up a SelectableTagConfig with a mode 2 view holder factory and the given selection
 * callback.
 */
package unnamed

class ClickHandlerInit(private val callback: (Int, Any?, Boolean) -> Unit) : (SelectableTagConfig) -> Unit {

    override fun invoke(p1: SelectableTagConfig) {
        val mode = 2
        p1.createViewHolder = SelectableTagViewHolderFactory(mode)
        p1.onItemSelected = callback
    }
}
