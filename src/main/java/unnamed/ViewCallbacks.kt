/*
 * Holds optional click and long-click handlers for a view, both null until set.
 */
package unnamed

import android.view.View

class ViewCallbacks {
    var onClick: ((View) -> Unit)? = null
    var onLongClick: ((View) -> Unit)? = null
}
