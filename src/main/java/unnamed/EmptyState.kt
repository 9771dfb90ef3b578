package unnamed

class EmptyState(private val active: Boolean) : ActiveJobState {

    // An empty state never has a job attached.
    override val job: AlwaysActiveJob?
        get() = null

    /**
     * Fixed at construction, so an empty state never changes activity.
     */
    override val isActive: Boolean
        get() = active

    override fun toString(): String {
        return PayResultCodes.appendChar(StringBuilder("Empty{"), if (active) "Active" else "New", '}')
    }
}
