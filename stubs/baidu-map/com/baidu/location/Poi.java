// Stand-in for the Baidu location SDK's Poi (not served by the registry): a place near a location fix.
package com.baidu.location;

public final class Poi {
    private final String name;
    private final String addr;

    Poi(String name, String addr) {
        this.name = name;
        this.addr = addr;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }
}
