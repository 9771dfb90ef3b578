/*
 * Plain holder of a name with province, city and region strings.
 */
package com.rennovik.transport.commonly.model

data class CommonlyRegion(var name: String?,
                          var province: String?,
                          var city: String?,
                          var region: String?)
