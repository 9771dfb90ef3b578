// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). A request parameter, name and value (the SDK's obfuscated name).
package com.baidu.navisdk.util.http.center;

public class i {
    public final String name;
    public final String value;

    public i(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
