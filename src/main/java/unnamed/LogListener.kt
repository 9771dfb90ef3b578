package unnamed

/** Told by LogDispatcher of each line written at its level. */
interface LogListener {
    fun d()
    fun e()
    fun errorWithCause()
    fun i()
    fun v()
}
