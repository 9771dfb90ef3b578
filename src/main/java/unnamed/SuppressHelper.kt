/*
 * Looks up Throwable's addSuppressed and getSuppressed by reflection once, when the holder object
 * is first used. addSuppressedSafely then attaches a suppressed exception through that method and
 * does nothing when the method was not found. createLogger returns a new RandomSource as a
 * Random2.
 */
package unnamed

import java.lang.reflect.Method

open class SuppressHelper {
    private object SuppressedMethodHolder {
        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            val methods: Array<Method> = Throwable::class.java.methods
            var addSuppressed: Method? = null
            for (method in methods) {
                if (method.name == "addSuppressed") {
                    val parameters: Array<Class<*>> = method.getParameterTypes()
                    // Only an addSuppressed overload taking exactly one Throwable is accepted.
                    if (parameters.size == 1 && parameters[0] == Throwable::class.java) {
                        addSuppressed = method
                        break
                    }
                }
            }
            addSuppressedMethod = addSuppressed
            var getSuppressed: Method? = null
            for (method in methods) {
                // getSuppressed is matched by name alone, and the first public method with that
                // name is used.
                if (method.name == "getSuppressed") {
                    getSuppressed = method
                    break
                }
            }
            getSuppressedMethod = getSuppressed
        }
    }

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        val method: Method? = SuppressedMethodHolder.addSuppressedMethod
        if (method != null) {
            method.invoke(cause, exception)
        }
    }

    open fun createLogger(): Random2 {
        return RandomSource()
    }
}
