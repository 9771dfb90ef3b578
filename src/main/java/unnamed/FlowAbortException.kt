/*
 * A cancellation signal that records which collector aborted the flow.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class FlowAbortException(@JvmField val collector: FlowCollector<*>) :
    CancellationException("Flow was aborted, no more elements needed") {
    /**
     * The stack trace is left empty, which keeps throwing cheap.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
