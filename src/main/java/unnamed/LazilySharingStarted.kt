/*
 * Sharing strategy that emits a single START command the first time the subscription count turns
 * positive, and never emits a stop whatever later counts arrive.
 */
package unnamed

internal class LazilySharingStarted : SharingStrategy {
    override fun command(subscriptionCount: ValueHolder2<Int>): CollectableFlow<SharingCommand> = flow {
        var started = false
        subscriptionCount.collect { count ->
            // start only once, on the first subscriber
            if (count > 0 && !started) {
                started = true
                emit(SharingCommand.START)
            }
        }
    }
    override fun toString(): String = "SharingStarted.Lazily"
}
