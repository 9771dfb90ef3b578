/*
 * Illegal-state exception with one fixed message and no cause.
 */
package unnamed;

public final class ProtocolViolationException extends IllegalStateException {
  private static final long serialVersionUID = 1644750035281290266L;

  public ProtocolViolationException() {
    super("Disposable already set!");
  }
}
