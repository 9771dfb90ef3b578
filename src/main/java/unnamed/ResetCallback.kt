package unnamed

/** Told when the holder's state is reset. */
interface ResetCallback {
    fun onReset()
}
