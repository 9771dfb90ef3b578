/*
 * Suspending shortcut for calling pickSinglePicture with a null argument.
 */
package unnamed

suspend fun MediaSelectorHelper.pickSinglePictureContinuation() = pickSinglePicture(null)
