// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). A statistics record: b(key, value) keeps a value under a key.
package com.baidu.navisdk.util.statistic;

import java.util.HashMap;
import java.util.Map;

public class ProNaviStatItem {
    final Map<String, String> values = new HashMap<>();

    public void b(String key, String value) {
        values.put(key, value);
    }
}
