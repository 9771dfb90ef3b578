package unnamed

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig

/**
 * A pager that keeps its source factory as [pagingSource], so a screen can invalidate the
 * current source and have the list reload.
 */
class PagerWrapper<Key : Any, Value : Any>(
    config: PagingConfig,
    pagingSourceFactory: InvalidatingPagingSourceFactory<Key, Value>,
) {
    val pagingSource = pagingSourceFactory
    val flow = Pager(config, pagingSourceFactory = pagingSourceFactory).flow
}
