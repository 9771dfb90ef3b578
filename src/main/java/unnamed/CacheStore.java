/*
 * Declares a cache that stores, gets and pops typed objects and can be cleared or trimmed.
 */
package unnamed;

public interface CacheStore {
    void clear();

    <T> T get(int i, Class<T> cls);

    Object pop();

    <T> void put(T t);

    void trimMemory(int i);
}
