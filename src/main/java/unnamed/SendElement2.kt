/*
 * Subclasses supply pollResult, tryResumeSend returning a nullable ResumeToken, and resume
 * callbacks, while completeResumeSend does nothing by default.
 */
package unnamed

abstract class SendElement2 : kotlinx.coroutines.internal.a() {
    abstract val pollResult: Any?
    open fun completeResumeSend() {}
    abstract fun tryResumeSend(idempotent: kotlinx.coroutines.internal.a.c?): ResumeToken?
    abstract fun resumeSend()
    abstract fun resumeSendClosed(closed: Closed<*>)
}
