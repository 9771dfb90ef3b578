// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). A yellow-tips model (the SDK's obfuscated name) with three switches.
package com.baidu.navisdk.module.yellowtips.model;

public class e {
    boolean f, h, a;

    public void f(boolean value) {
        f = value;
    }

    public void h(boolean value) {
        h = value;
    }

    public void a(boolean value) {
        a = value;
    }
}
