/*
 * Abstract task with start and stop hooks and a public PluginState listener field.
 */
package unnamed;

public abstract class TaskBase {
    public PluginState listener;

    public abstract void start();

    public abstract void stop();
}
