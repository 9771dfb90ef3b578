package unnamed

/**
 * MediaPushUtils.drainFlow, moved here unchanged: guardI is defined by no file of the first
 * commit and nothing calls drainFlow, so this file stays out of the build (left-out.txt).
 */
object MediaPushUtilsDrain {
    @JvmStatic
    fun drainFlow() {
        // Walks every element without using it
        for (item in guardI.items()) {
        }
    }
}
