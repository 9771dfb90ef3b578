// Stand-in for the Baidu search SDK's PoiIndoorResult (not served by the registry). The stand-in runs no such search,
// so none is ever delivered; the type lets listeners compile.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
