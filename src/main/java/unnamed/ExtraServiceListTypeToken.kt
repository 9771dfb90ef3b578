/*
 * Holds the full List<ExtraServiceVo?>? type for Gson to deserialize into.
 */
package unnamed

import com.rennovik.transport.home.model.ExtraServiceVo
import com.google.gson.reflect.TypeToken

class ExtraServiceListTypeToken : TypeToken<List<ExtraServiceVo?>?>()
