/*
 * Declares no members; subclasses inherit everything from ObjectPool2.PoolEntry.
 */
package unnamed;

public abstract class AbstractListenerBase extends ObjectPool2.PoolEntry {
}
