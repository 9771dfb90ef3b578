/*
 * Sharing strategy whose commands are a SingleValueFlow of START, built without reading buffer.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class EagerSharingStrategy : SharingStrategy {
    override fun commands(buffer: StateSource<Int>): Flow<SharingCommand> =
        SingleValueFlow(SharingCommand.START)

    override fun toString(): String = "SharingStarted.Eagerly"
}
