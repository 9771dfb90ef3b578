/*
 * Returns at most the first n characters; a negative n throws.
 */
package unnamed

public fun String.takeString(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return substring(0, n.coerceAtMost(length))
}
