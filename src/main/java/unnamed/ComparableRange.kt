/*
 * Describes a closed range through its start and its inclusive end value.
 */
package unnamed

interface ComparableRange<T : Comparable<T>> {
    val endInclusive: T

    val start: T
}
