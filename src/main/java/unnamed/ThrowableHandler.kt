/*
 * Base for throwable callbacks; concrete subclasses must implement both invoke and onError.
 */
package unnamed

abstract class ThrowableHandler : (Throwable) -> Unit {

    abstract fun onError(e: Throwable)

}
