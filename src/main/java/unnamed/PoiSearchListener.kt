/*
 * Turns the map search listener into a single callback. Only a non-null general POI result whose
 * error is NO_ERROR reaches the callback. Failed results, null results, and all detail and indoor
 * results are dropped.
 */
package unnamed

import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult

class PoiSearchListener(val callback: (PoiResult) -> Unit) :
  OnGetPoiSearchResultListener {

  override fun onGetPoiResult(poiResult: PoiResult?) {
    if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
      callback(poiResult)
    }
  }

  override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {
  }

  override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {

  }

  override fun onGetPoiDetailResult(result: PoiDetailResult?) {

  }

}
