package unnamed

/** A missing number reads as zero. */
fun Double?.orZero(): Double = this ?: 0.0

fun Int?.orZero(): Int = this ?: 0
