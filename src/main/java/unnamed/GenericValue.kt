/*
 * Declares no members of its own; it only ties Invokable to V.
 */
package unnamed

interface GenericValue<V> : Invokable<V>
