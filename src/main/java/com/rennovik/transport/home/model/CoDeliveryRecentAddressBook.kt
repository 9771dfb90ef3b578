/*
 * Pairs an optional start and an optional end address book item.
 */
package com.rennovik.transport.home.model

data class CoDeliveryRecentAddressBook(val startAddressBookItem: CoDeliveryAddressBookItemUiModel?,
                                       val endAddressBookItem: CoDeliveryAddressBookItemUiModel?)
