// Stand-in for the Baidu search SDK's PoiResult (not served by the registry): one page of places found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    List<PoiInfo> allPoi;

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    @Override
    public String toString() {
        return "PoiResult(error=" + error + ", size=" + (allPoi == null ? 0 : allPoi.size()) + ")";
    }
}
