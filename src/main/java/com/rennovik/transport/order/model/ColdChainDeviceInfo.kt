/*
 * Immutable record of one device report; every field is nullable, lat and lon are Double,
 * deviceFlag is Int and the rest are strings.
 */
package com.rennovik.transport.order.model

data class ColdChainDeviceInfo(
  val agreementType: String?,
  val alt: String?,
  val clientId: String?,
  val deviceFlag: Int?,
  val dir: String?,
  val eorWLng: String?,
  val lat: Double?,
  val lon: Double?,
  val sorNLat: String?,
  val spd: String?,
  val t1: String?,
  val t2: String?,
  val time: String?,
  val unikey: String?,
)
