package com.rennovik.transport.mine

/**
 * Route paths that the mine screens open.
 */
object RouterPath {
    const val ROUTE_ADD_DRIVER = "/mine/AddDriverActivity"
}

object RouterPathProvider {
    // The reset-password screen is the mine part's ModifyPwdActivity.
    const val ROUTER_LOGIN_RESET_PWD_ACTIVITY = "/mine/ModifyPwdActivity"
}

object AddressBookActivityRoutes {
    // The black list's add button opens the add-to-black-list form.
    const val route_AddressBookActivity = "/mine/AddBlackActivity"
    const val route_RegionPickerActivity = "/commonly/PickRegionActivity"
}
