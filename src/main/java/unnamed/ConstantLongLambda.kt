/*
 * A one-argument function that ignores its input and always returns the stored Long.
 */
package unnamed

internal class ConstantLongLambda(
    private val value: Long
) : Function1<Any?, Long> {
    override fun invoke(p1: Any?): Long {
        return value
    }
}
