/*
 * Turns a plugin state into a task to run.
 */
package unnamed;

public interface RequestFactory2 {

    TaskBase transform(PluginState pluginState);
}
