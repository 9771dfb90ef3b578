/*
 * Reacts to cancellation by kind: for kind 0 the handle is a Future, cancelled without
 * interrupting and only when a cause is given; any other kind calls dispose on the handle cast to
 * fz, whatever the cause.
 */
package unnamed

import java.util.concurrent.Future

class CancelHandler2(@JvmField val handle: Any, @JvmField val kind: Int) : CancelAction() {
  override fun onCancelled(cause: Throwable?) {
    val kind = kind
    val obj = handle
    when (kind) {
      0 -> if (cause != null) {
        (obj as Future<*>).cancel(false)
        return
      } else {
        return
      }
      else -> {
        (obj as fz).dispose()
        return
      }
    }
  }

  /**
   * Casts its argument to Throwable?, so a non-throwable argument throws ClassCastException.
   */
  override fun invoke(cause: Any?): Any? {
    onCancelled(cause as Throwable?)
    return a62.a
  }

  override fun toString(): String {
    val kind = kind
    val obj = handle
    return when (kind) {
      0 -> "CancelFutureOnCancel[" + (obj as Future<*>) + "]"
      else -> "DisposeOnCancel[" + (obj as fz) + "]"
    }
  }
}
