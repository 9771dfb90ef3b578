/*
 * Declares a single no-argument initialize hook for classes to implement.
 */
package unnamed;

public interface Initializable {
  void initialize();
}
