/*
 * Supplies constructors for Kotlin's FunctionReference that fill in the receiver, owner class and
 * flags for the different ways a callable reference is described.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer

open class FunctionReferenceImpl : FunctionReference {
    /**
     * This reference is unbound. The owner is cast to ClassBasedDeclarationContainer to get its
     * Java class, and flags become 1 unless the owner is a KClass.
     */
    constructor(arity: Int, owner: KDeclarationContainer, name: String, signature: String) : super(
        arity,
        CallableReference.NO_RECEIVER,
        (owner as ClassBasedDeclarationContainer).jClass,
        name, signature,
        if (owner !is KClass<*>) 1 else 0
    )

    constructor(
        arity: Int,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags)

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : super(arity, receiver, owner, name, signature, flags)
}
