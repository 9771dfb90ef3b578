/*
 * Drives a shared flow from a source according to its SharingStarted policy. Eager and lazy starts
 * collect once and never stop. Other policies turn subscriber counts into commands handled by
 * runSharingCommand.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

internal suspend fun launchSharing(
    started: SharingStarted,
    source: Flow<Any?>,
    flow: MutableSharedFlow<Any?>,
    initialValue: Any?
) {
    when (started) {
        // Collection starts at once, whether or not anyone subscribes.
        SharingStarted.Eagerly -> {
            source.collect(flow)
        }

        SharingStarted.Lazily -> {
            // Wait for the first subscriber before collecting
            flow.subscriptionCount.first { subscriptionCountIsPositive(it) }
            source.collect(flow)
        }

        else -> {
            // distinctUntilChanged drops repeated commands. collectLatest cancels the work of the
            // previous command whenever a different one arrives.
            started.command(flow.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command ->
                    runSharingCommand(command, source, flow, initialValue)
                }
        }
    }
}
