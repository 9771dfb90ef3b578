/*
 * Immutable holder for one orderSn string, with no other state or behavior.
 */
package com.rennovik.transport.home.model

class CargoOrderSavedEvent(
    val orderSn: String,
)
