/*
 * Builds a fresh DriverPagingSource on each call, passing the fixed 2 and null along with the
 * stored ApiService.
 */
package com.rennovik.transport.mine.vm

import com.rennovik.transport.mine.paging.DriverPagingSource

import unnamed.ApiService

class DriverPagingSourceProvider(private val pagingArgs: ApiService)
	: () -> DriverPagingSource {

	override fun invoke(): DriverPagingSource {
		return DriverPagingSource(2, null, pagingArgs)
	}

}
