/*
 * String parsers that return null instead of throwing. The floating-point ones accept text only if
 * it matches the decimal float grammar in FloatPatterns. toIntOrNull parses base-10 digits by
 * accumulating a negative value, so that Int.MIN_VALUE fits.
 */
package unnamed

fun String.toDoubleOrNull() = try {
    // The regex admits NaN, Infinity and an f or d suffix but no hex form, so "0x1p3" gives null.
    if (FloatPatterns.regex.matches(this)) this.toDouble() else null
} catch (e: NumberFormatException) {
    null
}

fun String.toFloatOrNull() = try {
    if (FloatPatterns.regex.matches(this)) this.toFloat() else null
} catch (e: NumberFormatException) {
    null
}


private object FloatPatterns {
    const val Digits = "(\\p{Digit}+)"
    const val Exp: String = "[eE][+-]?$Digits"
    const val fpRegex: String =
        ("[\\x00-\\x20]*" + // Optional leading whitespace
                "[+-]?(" + // Optional sign character
                "NaN" + // "NaN" string
                "|" +
                "Infinity" + // "Infinity" string
                "|" +

                // Digits ._opt Digits_opt ExponentPart_opt FloatTypeSuffix_opt
                "(((" + Digits + "(\\.)?(" + Digits + "?)(" + Exp + ")?)|" +

                // . Digits ExponentPart_opt FloatTypeSuffix_opt
                "(\\.(" + Digits + ")(" + Exp + ")?))" +

                "[fFdD]?))" +
                "[\\x00-\\x20]*"// Optional trailing whitespace

            )

    @JvmField
    val regex = Regex(fpRegex)
}

fun String.toIntOrNull(): Int? {

    val length = this.length
    if (length == 0) return null

    var index = 0
    var firstChar = this[0]
    var negative = false

    if (firstChar < '0') { // Possible leading "+" or "-"
        if (length == 1) return null // Cannot have lone "+" or "-"
        when (firstChar) {
            '-' -> negative = true
            '+' -> { /* `negative` is already false */ }
            else -> return null
        }
        index++
    }

    val limit = if (negative) Int.MIN_VALUE else -Int.MAX_VALUE
    val divBy10Limit = limit / 10

    var result = 0
    while (index < length) {
        val digit = Character.digit(this[index], 10)
        // Checking against divBy10Limit before multiplying keeps result * 10 from overflowing.
        if (digit < 0 || result < divBy10Limit)
            return null

        result *= 10
        // For "2147483648", after 214748364 the result is -2147483640, which is below limit + 8 =
        // -2147483639, so the parse returns null. With a leading minus the limit is Int.MIN_VALUE
        // and -2147483648 is returned.
        if (result < limit + digit)
            return null

        result -= digit
        index++
    }
    return if (negative) result else -result
}
