package unnamed

/** Holds a Java class for use where Kotlin reflection is not available. */
class ClassBinding(override val jClass: Class<*>) : JavaClassContainer {
    /**
     * Equality depends only on the wrapped class, so bindings of one class match.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassBinding && jClass == other.jClass

    override fun hashCode() = jClass.hashCode()

    override fun toString() =
        jClass.toString() + " (Kotlin reflection is not available)"
}
