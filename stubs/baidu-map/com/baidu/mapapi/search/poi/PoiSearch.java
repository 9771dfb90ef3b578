// Stand-in for the Baidu search SDK's PoiSearch (not served by the registry): keyword search over the
// stand-in's place table (com.baidu.mapapi.standin.Places) in one city. The result is handed to the
// listener at once, on the calling thread.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.standin.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {}

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** False when the search can't be sent (destroyed, or no city or keyword given). */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null || option.city == null || option.keyword == null) return false;
        List<Places.Place> found = Places.search(option.city, option.keyword);
        PoiResult result = new PoiResult();
        int capacity = Math.max(1, option.pageCapacity), from = Math.max(0, option.pageNum) * capacity;
        List<PoiInfo> page = new ArrayList<>();
        for (int i = from; i < Math.min(found.size(), from + capacity); i++) page.add(PoiInfo.of(found.get(i), 0));
        if (page.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allPoi = page;
        }
        if (listener != null) listener.onGetPoiResult(result);
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
