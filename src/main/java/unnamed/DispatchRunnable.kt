/*
 * When run, resumes the held continuation with Unit without dispatching it again through the given
 * handler dispatcher.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerDispatcher

class DispatchRunnable(
	private val target: CancellableContinuation<Unit>,
	private val item: HandlerDispatcher,
) : Runnable {
	override fun run() {
		with(target) { item.resumeUndispatched(Unit) }
	}
}
