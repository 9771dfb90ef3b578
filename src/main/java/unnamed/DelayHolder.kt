/*
 * Open internal subclass of Preconditions adding no members.
 */
package unnamed

internal open class DelayHolder : Preconditions()
