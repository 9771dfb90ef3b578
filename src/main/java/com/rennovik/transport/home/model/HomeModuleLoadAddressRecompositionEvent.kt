/*
 * Bundles a modules model, an optional target module, one load address and a list of unload
 * addresses that is empty by default.
 */
package com.rennovik.transport.home.model

class HomeModuleLoadAddressRecompositionEvent(
    val modulesModel: HomeOrgModulesModel,
    val targetModule: HomeBusinessModule?,
    val loadAddress: AddressDetailModel,
    val unloadAddressList: java.util.ArrayList<AddressDetailModel?> = ArrayList()
)
