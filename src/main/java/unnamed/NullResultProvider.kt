/*
 * A shared function object that returns null on every call.
 */
package unnamed

object NullResultProvider : () -> Any? {
  override fun invoke(): Any? = null
}
