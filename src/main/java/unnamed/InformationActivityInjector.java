/*
 * Callback contract with a single no-argument execute() action and no result.
 */
package unnamed;

public interface InformationActivityInjector {
    void execute();
}
