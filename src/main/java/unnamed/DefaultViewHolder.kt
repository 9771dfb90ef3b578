/*
 * Singleton subclass of BlockingObserverBase that adds no members, so all its behaviour is
 * inherited.
 */
package unnamed

object DefaultViewHolder : BlockingObserverBase() {

}
