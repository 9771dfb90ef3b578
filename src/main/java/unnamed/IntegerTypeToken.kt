/*
 * Subclassing TypeToken keeps Int in the generic supertype, so Gson can read it at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

private class IntegerTypeToken : TypeToken<Int>()
