/*
 * Fold step over coroutine context elements that turns true once any element is a
 * CopyableThreadContextElement and then stays true.
 */
package unnamed

import kotlinx.coroutines.CopyableThreadContextElement
import kotlin.coroutines.CoroutineContext

object ActiveAccumulator : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(active: Boolean, element: CoroutineContext.Element): Boolean {
        return active || element is CopyableThreadContextElement<*>
    }
}
