/*
 * Supplies a new RouteListPagingSource on each call, built from the repository's httpProcessor, as
 * a factory function.
 */
package unnamed

import com.rennovik.transport.home.paging.RouteListPagingSource

/**
 * 功能：创建路线列表的 PagingSource 工厂。
 */
internal class RouteListPagingSourceFactory(
    private val owner: RouteRepository
) : () -> RouteListPagingSource {
    override fun invoke(): RouteListPagingSource =
        RouteListPagingSource(owner.httpProcessor)
}
