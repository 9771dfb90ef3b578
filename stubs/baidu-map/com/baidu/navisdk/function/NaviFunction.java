// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). Its feature switches: navigation is not available here, so none is enabled.
package com.baidu.navisdk.function;

public enum NaviFunction {
    FUNC_SETTING_ROUTE_SORT, FUNC_SETTING_ROUTE_SEARCH, FUNC_SETTING_BOTTOM_BAR, FUNC_STAR_VOICE,
    FUNC_TEAM_TRIP, FUNC_ORIENTATION_CHANGE_BTN, FUNC_PLATE_LIMIT;

    public boolean isEnabled() {
        return false;
    }
}
