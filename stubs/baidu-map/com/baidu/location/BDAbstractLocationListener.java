// Stand-in for the Baidu location SDK's BDAbstractLocationListener (not served by the registry).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
