/*
 * Enum of three constants: All, StartAddress and EndAddress.
 */
package com.rennovik.transport.home.model

enum class AddressBookType {
    All, StartAddress, EndAddress
}
