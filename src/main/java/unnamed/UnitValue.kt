/*
 * A singleton whose string form is that of Kotlin's Unit.
 */
package unnamed

object UnitValue {
    override fun toString() = "kotlin.Unit"
}
