/*
 * A Gson type token that keeps the generic type PagingBean<CoDeliveryAddressBookItemBean> at
 * runtime, for parsing paged address book responses.
 */
package unnamed

import com.rennovik.core.net.model.PagingBean
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemBean
import com.google.gson.reflect.TypeToken

private class AddressBookPagingType : TypeToken<PagingBean<CoDeliveryAddressBookItemBean>>()
