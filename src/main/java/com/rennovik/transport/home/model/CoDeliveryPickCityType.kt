/*
 * Selects whether a city pick sets the route's start or its end; CoDeliveryPickCityContract sends
 * 1 for StartCity and 2 for EndCity.
 */
package com.rennovik.transport.home.model

enum class CoDeliveryPickCityType {
    StartCity,
    EndCity
}
