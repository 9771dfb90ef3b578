package unnamed

/** The modes of a mode set, numbered from 1. */
object PivotModeUtils {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    /** The 0-based position of a mode: mode 1 is 0. */
    @JvmStatic
    fun ordinalOf(mode: Int): Int = mode - 1
}
