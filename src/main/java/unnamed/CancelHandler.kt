/*
 * Forwards a Job's completion cause to the onCancel callback, whether called through invoke or
 * onCompletion.
 */
package unnamed

internal class CancelHandler(private val onCancel: (Throwable?) -> Unit) : JobNode() {
    override fun onCompletion(cause: Throwable?) = onCancel(cause)
    override fun invoke(cause: Throwable?) = onCompletion(cause)
}
