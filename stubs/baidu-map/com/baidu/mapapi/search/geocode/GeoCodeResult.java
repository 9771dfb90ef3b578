// Stand-in for the Baidu search SDK's GeoCodeResult (not served by the registry). The app makes no forward
// geocode, so the stand-in runs none and never delivers this; the type lets listeners compile.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
