/*
 * Adapts a lambda to CancelAction: invoke and onCancel both pass the possibly null cause to it.
 */
package unnamed

class InvokeOnCancelHandler(val handler: (Throwable?) -> Unit) : CancelAction() {
    override fun onCancel(e: Throwable?) {
        handler.invoke(e)
    }

    override fun invoke(e: Throwable?) {
        onCancel(e)
    }

    override fun toString(): String = "InvokeOnCancel[" + handler.javaClass.simpleName + "@" + DebugStrings.identityHashHex(this) + "]"
}
