/*
 * Declares nine operations taking mr1 requests and vs1 responses; all but b and cancel are
 * declared to throw IOException, and g takes an expectContinue flag and may return null.
 */
package unnamed

import java.io.IOException

interface gb0 {
    @Throws(IOException::class)
    fun a()

    fun b(): lo1

    @Throws(IOException::class)
    fun c(request: mr1, contentLength: Long): bz1

    fun cancel()

    @Throws(IOException::class)
    fun d(request: mr1)

    @Throws(IOException::class)
    fun e(response: vs1): ByteSource

    @Throws(IOException::class)
    fun f(response: vs1): Long

    @Throws(IOException::class)
    fun g(expectContinue: Boolean): vs1.a?

    @Throws(IOException::class)
    fun h()
}
