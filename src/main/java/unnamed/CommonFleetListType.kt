/*
 * A Gson type token that keeps the generic type List<CommonUseFleetBean> at runtime for parsing.
 */
package unnamed

import com.rennovik.transport.home.model.CommonUseFleetBean
import com.google.gson.reflect.TypeToken

private class CommonFleetListType : TypeToken<List<CommonUseFleetBean>>()
