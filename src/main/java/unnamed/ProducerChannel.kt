/*
 * Joins HasCoroutineContext and MessageChannel into one type that adds no members of its own.
 */
package unnamed

internal interface ProducerChannel<E> : HasCoroutineContext, MessageChannel<E>
