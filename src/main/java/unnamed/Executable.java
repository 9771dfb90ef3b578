/*
 * Interface with one no-argument, no-result method for implementers to run.
 */
package unnamed;

public interface Executable {
    void execute3();

}
