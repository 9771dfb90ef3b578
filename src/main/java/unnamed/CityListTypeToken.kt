/*
 * Captures the generic type List<City> so Gson can deserialize city lists.
 */
package unnamed

import com.rennovik.transport.commonly.model.City
import com.google.gson.reflect.TypeToken

class CityListTypeToken : TypeToken<List<City>>()
