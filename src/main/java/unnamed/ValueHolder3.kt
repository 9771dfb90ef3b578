/*
 * A holder contract: offer a value, read the result, or complete it with a typed value.
 */
package unnamed

interface ValueHolder3<E> {
  fun tryOffer(value: Any?): ResultToken?
  fun result(): Any?
  fun complete(value: E)
}
