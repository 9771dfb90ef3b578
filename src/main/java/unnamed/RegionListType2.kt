/*
 * A Gson type token that keeps the List<Region> generic type for deserialization.
 */
package unnamed

import com.rennovik.transport.commonly.model.Region
import com.google.gson.reflect.TypeToken

class RegionListType2 : TypeToken<List<Region>>()
