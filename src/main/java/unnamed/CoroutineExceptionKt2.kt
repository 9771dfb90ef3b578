/*
 * Reports a coroutine exception to every handler loaded at startup, then to the current thread's
 * uncaught-exception handler. A handler that throws is reported on its own, wrapped in a
 * RuntimeException that has the original exception suppressed, unless it rethrew that same
 * exception.
 */
package unnamed

val exceptionHandlers: List<ExceptionHandler> =
    HandlerServiceLoader.load().asSequence().toList()

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    for (element in exceptionHandlers) {
        try {
            element.handleException(context, exception)
        } catch (t: Throwable) {
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(
                currentThread, if (exception === t) exception else RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    t
                ).apply { addSuppressed(exception) })
        }
    }
    val currentThread2 = Thread.currentThread()
    // Any failure while attaching the context diagnostic is ignored so the exception still reaches
    // the thread handler.
    runCatching {
        exception.addSuppressed(DiagnosticContextException(context))
    }
    currentThread2.uncaughtExceptionHandler.uncaughtException(currentThread2, exception)
}
