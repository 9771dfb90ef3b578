/*
 * invoke forwards to I, which ignores the cause and disposes the handle.
 */
package unnamed

/**
 * Disposes [handle] when invoked.
 */
class DisposeHandler(
  val handle: fz
) : pv0() {
  override fun I(cause: Throwable?) {
    handle.dispose()
  }

  override fun invoke(cause: Throwable?) {
    I(cause)
  }
}
