/*
 * Declares an iterator whose hasNext may suspend while next returns directly.
 */
package unnamed

interface AsyncIterator<E> {

  fun next(): E

  suspend fun hasNext(): Boolean
}
