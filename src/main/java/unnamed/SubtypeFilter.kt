/*
 * Returns the element cast with as? to TargetElement, or null otherwise.
 */
package unnamed

object SubtypeFilter : Function1<Element2, TargetElement?> {
     override fun invoke(p1: Element2): TargetElement? {
        return p1 as? TargetElement
    }
}
