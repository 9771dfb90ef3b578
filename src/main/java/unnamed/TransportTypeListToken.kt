/*
 * Captures the generic List<TransportTypeBean> type so Gson can deserialize a typed list.
 */
package unnamed

import com.rennovik.core.root.model.TransportTypeBean
import com.google.gson.reflect.TypeToken

class TransportTypeListToken : TypeToken<List<TransportTypeBean>>()
