/*
 * A Job that also lets JobParent observers register through addObserver.
 */
package unnamed

import kotlinx.coroutines.Job

public interface ObserverRegistrar : Job {
    public fun addObserver(observer: JobParent)
}
