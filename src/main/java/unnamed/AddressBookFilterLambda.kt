package unnamed

import com.rennovik.transport.home.model.CoDeliveryAddressBookItemBean

/**
 * Keeps the address book entries of a page; the paging source hands its rows on untyped.
 */
class AddressBookFilterLambda : suspend (Any) -> Boolean {
    override suspend operator fun invoke(item: Any): Boolean = item is CoDeliveryAddressBookItemBean
}
