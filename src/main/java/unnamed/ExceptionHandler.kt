/*
 * Defines a coroutine context element, keyed by its companion Factory, that is handed a failure
 * together with its context.
 */
package unnamed

import java.lang.reflect.InvocationTargetException

interface ExceptionHandler : CoroutineContext2.Element2 {

    companion object Factory : CoroutineContext2.Key<ExceptionHandler>

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun onFailure(context: CoroutineContext2, exception: Throwable)
}
