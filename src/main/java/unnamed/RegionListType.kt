package unnamed

import com.rennovik.transport.commonly.model.Region
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a list of [Region].
 */
internal class RegionListType : TypeToken<List<Region>>()
