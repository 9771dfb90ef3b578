/*
 * A Function type whose single no-argument invoke returns the result.
 */
package unnamed

interface ResultProducer<R> : Function<R> {
    fun invoke(): R
}
