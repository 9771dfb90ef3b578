/*
 * Gson type token that keeps the generic type PagingBean<CommonAddressBean> for deserialization.
 */
package unnamed

import com.rennovik.core.net.model.PagingBean
import com.rennovik.transport.home.model.CommonAddressBean
import com.google.gson.reflect.TypeToken

class CommonAddressPagingTypeToken : TypeToken<PagingBean<CommonAddressBean>>()
