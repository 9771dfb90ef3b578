package com.rennovik.transport.mine

/**
 * Results of the favourite-driver screen's local actions, posted on the view model's actionResult.
 */
enum class EnumHttpResult {
    DELETE_HISTORY_FAVORITE_DRIVER_LIST_SUCCESS
}
