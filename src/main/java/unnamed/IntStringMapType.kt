/*
 * A Gson type token that keeps the generic type Map<Int, String> at runtime for parsing.
 */
package unnamed

import com.google.gson.reflect.TypeToken

private class IntStringMapType : TypeToken<Map<Int, String>>()
