// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). A behaviour-rule event carrying a message (the SDK's obfuscated name).
package com.baidu.navisdk.behavrules.event;

public class b {
    public final String message;

    public b(String message) {
        this.message = message;
    }
}
