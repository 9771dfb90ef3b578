/*
 * Holder of one Payload whose toString renders as Empty[value].
 */
package unnamed

class EmptyWrapper(val value: Payload) {
    override fun toString(): String = "Empty[$value]"
}
