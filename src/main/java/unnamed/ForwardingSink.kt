package unnamed

import java.io.IOException
import okio.Sink
import okio.Timeout

/** A [Sink] that forwards flush, close and timeout to another; subclasses implement write. */
abstract class ForwardingSink(
    delegate: Sink,
) : Sink {
    /**
     * write stays abstract; flush and close pass straight through.
     */
    private val delegate: Sink = delegate

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    /**
     * Final, so the delegate's timeout always governs this sink.
     */
    final override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    final override fun toString() = "${javaClass.simpleName}($delegate)"
}
