/*
 * Base for callable property references whose equality, hashing and text come from owner, name,
 * signature and the computed reflected object.
 */
package unnamed

import kotlin.jvm.internal.CallableReference

abstract class ReflectivePropertyBase : CallableReference, GenericValue {

    constructor() : super()

    constructor(
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int
    ) : super(
        receiver,
        owner,
        name,
        signature,
        flags and 1 == 1
    )

    public final override fun getReflected(): GenericValue {
        // Throws ClassCastException if the reflected object is not a GenericValue.
        return super.getReflected() as GenericValue
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is ReflectivePropertyBase) {
            return owner.equals(other.owner) &&
                    name.equals(other.name) &&
                    signature.equals(other.signature) &&
                    boundReceiver == other.boundReceiver
        } else if (other is GenericValue) {
            // Against any other GenericValue, equality defers to the computed reflected object.
            return other == compute()
        } else {
            return false
        }
    }

    final override fun hashCode(): Int {
        // boundReceiver is left out, so references that differ only by receiver share a hash code,
        // which stays consistent with equals.
        return ((owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode())
    }

    final override fun toString(): String {
        val callable: Invokable = compute()
        // compute returning this reference itself leads to the fallback text.
        return if (callable !== this) {
            callable.toString()
        } else {
            "property " + name + " (Kotlin reflection is not available)"
        }
    }
}
