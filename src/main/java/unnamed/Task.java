/*
 * Single-method callback interface whose implementers put their work in execute2.
 */
package unnamed;

public interface Task {
    void execute2();
}
