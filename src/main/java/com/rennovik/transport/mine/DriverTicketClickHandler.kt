package com.rennovik.transport.mine

import com.rennovik.transport.mine.model.DriverTicket

class DriverTicketClickHandler (
    private val activity: FavoritesDriverListActivity
) : (DriverTicket) -> Unit {

    /**
     * Drivers picked through this handler go back to the caller with isFavorite false.
     */
    override fun invoke(ticket: DriverTicket) {
        FavoritesDriverListActivity.finishWithDriver(activity, ticket, isFavorite = false)
    }
}
