/*
 * A cancellation exception that also carries the job it concerns.
 */
package unnamed

import java.util.concurrent.CancellationException

class CoroutineCancelException(
  message: String?,
  val job: lv0
) : CancellationException(message)
