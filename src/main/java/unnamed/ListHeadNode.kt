package unnamed

import kotlinx.coroutines.internal.a

open class ListHeadNode : a() {
    /**
     * D always returns false.
     */
    final override fun D(): Boolean = false
    /**
     * Calling E always throws IllegalStateException.
     */
    final override fun E(): Boolean = error("head cannot be removed")
}
