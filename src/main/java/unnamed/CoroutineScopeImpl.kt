/*
 * Minimal CoroutineScope that exposes the context it is given and prints that context in toString.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CoroutineScopeImpl(
    override val coroutineContext: CoroutineContext
) : CoroutineScope {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
