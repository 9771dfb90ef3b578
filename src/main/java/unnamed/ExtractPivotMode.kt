package unnamed

/**
 * The clear-icon mode of a route address block's show type: type 1 (a load address) gives 0, no
 * clear icon; type 2 (an unload address with a clear listener) gives 1, the icon shows.
 */
fun extractPivotMode(showType: Int): Int = showType - 1
