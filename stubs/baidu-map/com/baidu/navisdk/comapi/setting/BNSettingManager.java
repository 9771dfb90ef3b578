// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). Its settings: the map switch setting, 0 (not set) here.
package com.baidu.navisdk.comapi.setting;

public class BNSettingManager {
    public static int getIsShowMapSwitch() {
        return 0;
    }
}
