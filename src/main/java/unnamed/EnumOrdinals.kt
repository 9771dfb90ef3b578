package unnamed

/**
 * Ordinals of enum values that are stored unboxed, for `when` branches over them.
 */
object EnumOrdinals {
    /** A walk direction is kept as its ordinal: 0 top-down, 1 bottom-up. */
    fun directionOrdinal(direction: Int): Int = direction
}
