/*
 * A list-head node that serves as its own list and always reports active.
 */
package unnamed

class AlwaysActiveJob : ListHeadNode(), IncompleteState {
    override val list: AlwaysActiveJob
        get() = this
    override val isActive: Boolean
        get() = true

    override fun toString(): String = super.toString()
}
