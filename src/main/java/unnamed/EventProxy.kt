package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.Proxy

/**
 * Makes an implementation of the callback interface [type] whose calls go to a function of the
 * screen (a function reference), as long as the screen is not destroyed. A call whose argument
 * count differs from the function's arity is dropped.
 */
class EventProxy<T : Any>(private val type: Class<T>) {
    fun bind(owner: LifecycleOwner, target: Function<*>): T {
        val proxy = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "equals" -> self === args?.getOrNull(0)
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "EventProxy(${type.name} -> $target)"
                else -> {
                    val values = args ?: emptyArray()
                    if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        target.javaClass.methods
                            .firstOrNull { it.name == "invoke" && it.parameterCount == values.size && !it.isBridge }
                            ?.invoke(target, *values)
                    }
                    null
                }
            }
        }
        return type.cast(proxy)!!
    }
}
