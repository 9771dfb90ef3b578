package unnamed

/** A job state that tells whether it is active, and the job list attached to it, if any. */
interface ActiveJobState {
    val isActive: Boolean
    val job: AlwaysActiveJob?
}
