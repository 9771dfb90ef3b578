/*
 * Contract for suspending processing of an item iterator and view clicks.
 */
package unnamed

import android.view.View

abstract class ItemProcessor<T> {
    abstract suspend fun processItems(items: Iterator<T>)
    abstract suspend fun handleClick(view: View)
}
