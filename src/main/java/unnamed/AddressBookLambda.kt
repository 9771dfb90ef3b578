package unnamed

import com.rennovik.transport.home.model.CoDeliveryAddressBookItemBean

class AddressBookLambda : suspend (CoDeliveryAddressBookItemBean) -> Any? {

    /**
     * Every item is converted with the toUiModel argument fixed to true.
     */
    override suspend operator fun invoke(item: CoDeliveryAddressBookItemBean): Any? = item.toUiModel(true)
}
