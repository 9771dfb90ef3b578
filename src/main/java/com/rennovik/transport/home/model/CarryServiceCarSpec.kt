/*
 * Load spec for carry service: a display name plus numeric code.
 */
package com.rennovik.transport.home.model

enum class CarryServiceCarSpec(val specName: String, val spec: Int) {
    Full("整车", 1),
    Half("半车", 2)
}
