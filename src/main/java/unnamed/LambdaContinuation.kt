package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Reflection

/**
 * Base class for suspending lambdas of a fixed arity running on a restricted continuation.
 */
internal abstract class LambdaContinuation(
    override val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedSuspendContinuation(completion), ArityFunction<Any?> {
    /**
     * This builds the object with no completion, which makes toString render it as a lambda.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null) // without a completion it is rendered as a lambda
            Reflection.renderLambdaToString(this)
        else super.toString()
}
