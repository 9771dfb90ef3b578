/*
 * Holds the optional current company id and the required car type name.
 */
package com.rennovik.transport.home.model

class FindCompanyInput(
    val companyId: String?,
    val requireCarTypeName: String?
)
