/*
 * Callback for message data, state changes, integer progress and a close signal.
 */
package unnamed

interface MessageCallback {
    fun onMessage(data: String)
    fun onState(state: FileChooser.Callback)
    fun onProgress(progress: Int)
    fun onClose()
}
