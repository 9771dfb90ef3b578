package unnamed

class OneShotTask(name: String, private val action: () -> Unit) :
    Task(name, true) {

    // -1 means the task is not scheduled again.
    override fun runOnce(): Long {
        // If the action throws, the exception propagates and -1 is not returned.
        action()
        return -1L
    }
}
