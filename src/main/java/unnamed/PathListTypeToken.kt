/*
 * Captures the generic type List<Path2> so that Gson can deserialize JSON arrays into it.
 */
package unnamed

import com.rennovik.transport.order.model.Path2
import com.google.gson.reflect.TypeToken

class PathListTypeToken : TypeToken<List<Path2>>()
