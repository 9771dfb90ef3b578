package unnamed

/** A missing number reads as zero. */
fun Double?.orZero(): Double = this ?: 0.0

fun Int?.orZero(): Int = this ?: 0

/** An entered amount as a price: rounded half up to cents, a missing amount is zero. */
fun Double?.toPrice(): Double = with(AmountUtils) { toAmount() }.orZero()
