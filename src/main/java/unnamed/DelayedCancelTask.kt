/*
 * Task that gives the owner's listener the holder's value cast to Settings, then returns -1.
 */
package unnamed

class DelayedCancelTask(
    name: String,
    private val owner: Engine,
    private val holder: ValueRef,
) : Task(name, true) {
    override fun runOnce(): Long {
        owner.listener.onSettings(owner, holder.value as Settings)
        return -1L
    }
}
