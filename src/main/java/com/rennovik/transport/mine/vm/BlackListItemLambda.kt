package com.rennovik.transport.mine.vm

import com.rennovik.transport.mine.model.FavoritesDriverItemBean

import com.rennovik.transport.mine.model.DriverTicket
import unnamed.Checks

class BlackListItemLambda : suspend (FavoritesDriverItemBean) -> DriverTicket {

	/**
	 * Hands each item straight to Checks.toDriverTicket and returns its result.
	 */
	override suspend fun invoke(item: FavoritesDriverItemBean): DriverTicket {
		return Checks.toDriverTicket(item)
	}

}
