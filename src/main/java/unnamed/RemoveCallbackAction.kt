/*
 * When invoked, removes pending posts of callback from host.handler and ignores the throwable
 * argument.
 */
package unnamed

class RemoveCallbackAction(
    private val host: HandlerContext,
    private val callback: Runnable,
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) = host.handler.removeCallbacks(callback)
}
