/*
 * A stateless singleton handle: dispose does nothing, it has no parent, and childCancelled always
 * returns false.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

internal object NonDisposableHandle : DisposableHandle, CoroutineChildJob {

    override fun dispose() {}

    override fun childCancelled(cause: Throwable): Boolean = false

    override val parent: Job? get() = null

    override fun toString(): String = "NonDisposableHandle"
}
