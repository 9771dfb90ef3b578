package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Key for elements whose type is a subtype of the one keyed by [baseKey]; [safeCast] casts an
 * element to that subtype.
 */
abstract class CastKey<B : CoroutineContext.Element, E : B>(
  baseKey: CoroutineContext.Key<B>,
  val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
  /**
   * A CastKey built on another CastKey takes that key's root, so baseKey is never itself a
   * CastKey.
   */
  val baseKey: CoroutineContext.Key<*> = (baseKey as? CastKey<*, *>)?.baseKey ?: baseKey
}
