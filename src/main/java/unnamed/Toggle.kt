/*
 * Sealed two-state type: Off, or On built from a flag that is not stored.
 */
package unnamed

sealed class Toggle {
    object Off : Toggle()
    class On(flag: Boolean) : Toggle()
}
