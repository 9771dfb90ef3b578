/*
 * Calls fence when it is not null; a null fence does nothing.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE")
internal inline fun CountDownAction(noinline fence: (() -> Unit)?) {
    if (fence != null) fence.invoke()
}
