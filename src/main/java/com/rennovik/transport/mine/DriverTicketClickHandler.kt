package com.rennovik.transport.mine

import com.rennovik.transport.mine.model.DriverTicket

class DriverTicketClickHandler (
    private val activity: FavoritesDriverListActivity
) : (DriverTicket) -> Unit {

    /**
     * Drivers picked through this handler go back to the caller and are not recorded in the history again.
     */
    override fun invoke(ticket: DriverTicket) {
        FavoritesDriverListActivity.finishWithDriver(activity, ticket, fromListClick = false)
    }
}
