/*
 * Holds a fixed array of four ThreadLocal slots, and FIRST_SLOT names index 0.
 */
package unnamed

internal object ThreadLocalHolder {
    const val FIRST_SLOT = 0
    private const val DEFAULT_SLOT_COUNT = 4
    private val copyContexts: Array<ThreadLocal<Any?>> = Array(DEFAULT_SLOT_COUNT) { ThreadLocal() }
}
