/*
 * Carries out one sharing command on a shared flow. START pipes the upstream into it.
 * STOP_AND_RESET_REPLAY_CACHE either clears the replay cache or puts the initial value back.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand

internal suspend fun runSharingCommand(
    command: SharingCommand,
    upstream: Flow<Any?>,
    flow: MutableSharedFlow<Any?>,
    initialValue: Any?
) {
    when (command) {
        SharingCommand.START -> {
            // This collection runs until launchSharing's collectLatest cancels it for a newer
            // command, which is how STOP ends it.
            upstream.collect(flow)
        }

        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            // The NO_VALUE marker means there is no initial value, so the cache is emptied rather
            // than refilled.
            if (initialValue === FlowSymbols.NO_VALUE) {
                flow.resetReplayCache()
            } else {
                flow.tryEmit(initialValue)
            }
        }

        else -> {}
    }
}
