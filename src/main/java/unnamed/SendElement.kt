/*
 * Pairs an element with its sender's continuation, exposes the element as pollResult, and resumes
 * or fails that continuation through the resume methods.
 */
package unnamed

import kotlinx.coroutines.internal.a

// A pending send that hands over its element and resumes the suspended sender.
open class SendElement<E>(
    @JvmField val element: E,
    continuation: ContinuationHandle
) : SendElement2() {
    @JvmField
    val continuation: qc<Unit> = continuation

    final override val pollResult: E get() = element

    /**
     * Returns null when continuation.b returns null; otherwise it calls otherOp.d, if otherOp is
     * present, and returns resumed.
     */
    final override fun tryResumeSend(otherOp: a.c?): SymbolToken? {
        continuation.b(Unit, otherOp?.c) ?: return null
        otherOp?.d()
        return ResumeSymbols.resumed
    }

    final override fun resumeSendClosed(closed: Closed<*>) =
        continuation.resumeWith(Result.failure(closed.d ?: SendClosedException()))

    final override fun resumeSend() {
        continuation.e()
    }

    final override fun toString(): String = "${javaClass.simpleName}@${DebugStrings.hexAddress(this)}($element)"
}
