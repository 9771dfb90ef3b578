/*
 * A ClassCastException subtype that adds nothing beyond its message.
 */
package unnamed

class TypeMismatchException(message: String?) : ClassCastException(message)
