/*
 * Holds a picked contact's optional name and required phone number.
 */
package com.rennovik.transport.home.model

data class PickContactsResult(val name: String?, val phoneNumber: String)
