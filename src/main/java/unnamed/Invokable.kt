/*
 * Declares a reflection-style callable member that exposes visibility, modifier flags, parameters,
 * type parameters, return type and suspend status, and that is invoked positionally through call
 * or with a map through callBy, both returning R.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.KVisibility

public interface Invokable<out R> : Annotated {
    public val visibility: KVisibility?
    
    public val isFinal: Boolean
    public val isOpen: Boolean
    public val isAbstract: Boolean
    
    public val parameters: List<Any>
    public val typeParameters: List<Any>
    public val returnType: KType

    public val isSuspend: Boolean
    
    public fun call(vararg args: Any?): R
    public fun callBy(args: Map<Any, Any?>): R
}
