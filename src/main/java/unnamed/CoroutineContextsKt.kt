package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal fun CoroutineContext.mergeContexts(other: CoroutineContext, copyThreadLocals: Boolean): CoroutineContext {
    // Check what context elements we have
    val hasElement = hasCopyableElements()
    val otherHasElements = other.hasCopyableElements()
    if (!hasElement && !otherHasElements) {
        // Fast path -- don't do anything
        return this + other
    }
    // Elements of 'other' that have not been merged into an element of this context
    var otherCopy = other
    val folded = fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
        if (element !is CopyableContextElement<*>) {
            acc + element
        } else {
            val originElement = otherCopy[element.key]
            if (originElement == null) {
                // The element was not overwritten
                acc + if (copyThreadLocals) element.copyForChild() else element
            } else {
                otherCopy = otherCopy.minusKey(element.key)
                acc + element.mergeForChild(originElement)
            }
        }
    }
    if (otherHasElements) {
        otherCopy = otherCopy.fold<CoroutineContext>(EmptyCoroutineContext, CombineContextFn)
    }
    return folded + otherCopy
}

/*
 * Looks for an undispatched coroutine in the caller chain of this continuation and,
 * if one is found, stores the given context and state in it.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<*>.prepareUndispatched(context: CoroutineContext, countOrElement: Any?): ThreadLocalDispatchedCoroutine<*>? {
    if (this !is CoroutineStackFrame) return null
    if (context[ThreadContextKey] == null) return null

    var continuation = this as CoroutineStackFrame
    while (true) {
        if (continuation is BaseFrame) break

        continuation = continuation.callerFrame ?: return null
        if (continuation is ThreadLocalDispatchedCoroutine<*>) {
            continuation.threadLocalState.set(context to countOrElement)
            return continuation
        }
    }
    return null
}

internal object CombineContextFn : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        return if (element is CopyableContextElement<*>)
            acc.plus(element.copyForChild()) else
            acc.plus(element)
    }
}
