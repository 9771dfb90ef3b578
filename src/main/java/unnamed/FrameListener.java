/*
 * Frame callback taking a long argument, plus a query for the open state.
 */
package unnamed;

public interface FrameListener {
  void doFrame(long j);

  boolean isOpen();
}
