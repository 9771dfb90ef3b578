package unnamed

/**
 * Child handle that exposes its parent job, which is null when it has none.
 */
interface CoroutineChildJob : ChildHandle {
    val parent: CoroutineJob?
    fun childCancelled(cause: Throwable): Boolean
}
