/*
 * Passes each overridden Timeout call straight to delegate. Because delegate is a var, replacing
 * it redirects all later calls.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

/** Forwards all calls to [delegate]. */
class ForwardingTimeout(var delegate: Timeout) : Timeout() {
    /**
     * Returns whatever delegate returns, not this wrapper, so chained calls continue against
     * delegate.
     */
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        return delegate.timeout(timeout, unit)
    }

    override fun hasDeadline(): Boolean {
        return delegate.hasDeadline()
    }

    override fun c(): Long {
        return delegate.c()
    }

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
        return delegate.deadlineNanoTime(deadlineNanoTime)
    }

    override fun a(): Timeout {
        return delegate.a()
    }

    override fun b(): Timeout {
        return delegate.b()
    }

    /**
     * An IOException from delegate propagates unchanged.
     */
    @Throws(IOException::class)
    override fun throwIfReached() {
        delegate.throwIfReached()
    }
}
