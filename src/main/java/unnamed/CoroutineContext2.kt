package unnamed

public interface CoroutineContext2 {
  /**
   * Accumulates entries of this context starting with [initial] value and applying [operation]
   * from left to right to current accumulator value and each element of this context.
   */
  public fun <R> fold(initial: R, operation: (R, Element2) -> R): R

  /**
   * Returns the element with the given [key] from this context or `null`.
   */
  public operator fun <E : Element2> get(key: Key<E>): E?

  /**
   * Returns a context containing elements from this context and elements from other [context].
   * The elements from this context with the same key as in the other one are dropped.
   */
  public operator fun plus(context: CoroutineContext2): CoroutineContext2 =
    if (context === EmptyCoroutineContext2) this else context.fold(this) { acc, element ->
      val removed = acc.minusKey(element.key)
      // Removing the key first lets the right-hand element replace one with the same key; if
      // nothing else is left, the element stands alone.
      if (removed === EmptyCoroutineContext2) element else {
        // the interceptor is kept apart from the other elements
        val interceptor = removed[ContinuationInterceptor2.Key]
        // Without an interceptor, the new element is simply wrapped with the rest.
        if (interceptor == null) CombinedContext2(element, removed)
        else {
          // The interceptor is pulled out and re-wrapped outermost whatever order contexts are
          // added. Example: [A, I] plus B gives CombinedContext2(I, CombinedContext2(B, A)).
          val left = removed.minusKey(ContinuationInterceptor2.Key)
          // Only the interceptor remained, so it is paired with the new element directly.
          if (left === EmptyCoroutineContext2) CombinedContext2(interceptor, element)
          else CombinedContext2(interceptor, CombinedContext2(element, left))
        }
      }
    }

  /**
   * Returns a context containing elements from this context, but without an element with
   * the specified [key].
   */
  public fun minusKey(key: Key<*>): CoroutineContext2

  /**
   * Key for the elements of [CoroutineContext2]. [E] is a subtype of [Element2] that can be found
   * in this context with this key.
   */
  public interface Key<E : Element2>

  /**
   * An element of the [CoroutineContext2].
   */
  public interface Element2 : CoroutineContext2 {
    /**
     * A key of this element.
     */
    public val key: Key<*>

    /**
     * Returns this element if the given [key] matches its own key or `null` otherwise
     */
    @Suppress("UNCHECKED_CAST")
    public override operator fun <E : Element2> get(key: Key<E>): E? {
      // Keys match by ==, and the unchecked cast relies on a key identifying only elements of its
      // E.
      return if (this.key == key) this as E else null
    }

    /**
     * Returns [EmptyCoroutineContext2] if the given [key] matches this element's key or `this` otherwise
     */
    public override fun minusKey(key: Key<*>): CoroutineContext2 =
      if (this.key == key) EmptyCoroutineContext2 else this
  }
}
