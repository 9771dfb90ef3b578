/*
 * A Gson type token that keeps the generic type List<CargoTypeBean> at runtime for parsing.
 */
package unnamed

import com.rennovik.transport.home.model.CargoTypeBean
import com.google.gson.reflect.TypeToken

private class CargoTypeListType : TypeToken<List<CargoTypeBean>>()
