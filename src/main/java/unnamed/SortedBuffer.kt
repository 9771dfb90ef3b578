/*
 * A comparable range that also reports whether it is full or empty.
 */
package unnamed

interface SortedBuffer<T : Comparable<T>> : ComparableRange<T> {
    val isFull: Boolean
    val isEmpty: Boolean
}
