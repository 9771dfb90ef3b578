/*
 * Pairs a picture id with a display URL made by putting AppUtils2.picturePrefix() before the id;
 * fromId returns null for a null or empty id.
 */
package com.rennovik.transport.mine.model

import unnamed.AppUtils2

data class EnterpriseImage(
  val id: String,
  val url: String,
) {
  companion object {
    fun fromId(id: String?): EnterpriseImage? {
      if (id?.isNotEmpty() == true) {
        val url = id.takeIf { it.isNotEmpty() }?.let {
          AppUtils2.picturePrefix() + it
        } ?: return null

        return EnterpriseImage(
          id = id,
          url = url
        )
      }
      return null
    }
  }

}
