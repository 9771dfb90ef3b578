// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). The behaviour-rule event bus (the SDK's obfuscated name): a(event) records the event.
package com.baidu.navisdk.behavrules.util;

import com.baidu.navisdk.behavrules.event.b;

import java.util.ArrayList;
import java.util.List;

public class a {
    final List<b> events = new ArrayList<>();

    public void a(b event) {
        events.add(event);
    }
}
