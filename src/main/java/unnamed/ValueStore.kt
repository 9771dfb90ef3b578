package unnamed

/**
 * Name pairs that BlockingObserverBase keeps when it is built with two non-empty strings.
 */
object ValueStore {
    val values = HashMap<String, String>()
}
