/*
 * Declares a single dismiss operation for objects that can be closed.
 */
package unnamed;

public interface Dismissable {
  void dismiss();
}
