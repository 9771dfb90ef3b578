/*
 * Gives Gson the full generic type List<CancelBean> for deserializing a list.
 */
package unnamed

import com.rennovik.transport.order.model.CancelBean
import com.google.gson.reflect.TypeToken

class CancelBeanListType : TypeToken<List<CancelBean>>()
