package com.rennovik.transport.mine.vm

import com.rennovik.transport.mine.model.FavoritesDriverItemBean

import unnamed.mapFavoritesDriverItem

class BlackListItemLambda : suspend (FavoritesDriverItemBean) -> Any? {

	/**
	 * Hands each item straight to mapFavoritesDriverItem and returns its result.
	 */
	override suspend fun invoke(item: FavoritesDriverItemBean): Any? {
		return mapFavoritesDriverItem(item)
	}

}
