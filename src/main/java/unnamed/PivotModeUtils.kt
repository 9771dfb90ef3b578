package unnamed

/** The modes of a mode set, numbered from 1. */
object PivotModeUtils {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
