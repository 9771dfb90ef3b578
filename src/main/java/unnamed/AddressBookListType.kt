/*
 * A Gson type token that keeps the generic type List<CoDeliveryAddressBookItemBean> at runtime for
 * parsing.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryAddressBookItemBean
import com.google.gson.reflect.TypeToken

private class AddressBookListType : TypeToken<List<CoDeliveryAddressBookItemBean>>()
