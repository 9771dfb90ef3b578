/*
 * Turns a POI search callback into a resume of a suspended coroutine. A result without error
 * resumes the continuation with that result, and a null or failed result resumes it with null. The
 * detail and indoor callbacks do nothing.
 */
package unnamed

import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PoiResultListener(private val continuation: CancellableContinuation<PoiResult?>) :
    OnGetPoiSearchResultListener {
    override fun onGetPoiResult(poiResult: PoiResult?) {
        // Skips a continuation that is cancelled or already resumed, since resuming twice would
        // throw IllegalStateException.
        if (continuation.isActive) {
            if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                continuation.resume(poiResult)
            } else {
                continuation.resume(null)
            }
        }
    }

    override fun onGetPoiDetailResult(result: PoiDetailResult?) {

    }

    override fun onGetPoiDetailResult(poiDetailResult: PoiDetailSearchResult?) {
    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {

    }

}
