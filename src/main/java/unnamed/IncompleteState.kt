package unnamed

/** A job state that is not final yet: whether it is active, and the list of its handlers. */
interface IncompleteState {
    val isActive: Boolean
    val list: AlwaysActiveJob?
}
