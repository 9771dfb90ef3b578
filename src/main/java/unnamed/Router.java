/*
 * Static shortcuts for route requests: build and of both delegate to DRouterRequest.build, and the
 * go methods open the mine tab's screens by route path with no context and no callback, except
 * goBill, which opens a web page through WebHelper instead of a route.
 */
package unnamed;

import android.content.Context;

import com.didi.drouter.router.RouterCallback;

/** A route request as some callers name it; DRouterRequest is the request. */
public interface Router {
    static DRouterRequest build(String path) {
        return DRouterRequest.build(path);
    }

    /**
     * Same result as build, under another name.
     */
    static DRouterRequest of(String path) {
        return DRouterRequest.build(path);
    }

    // The mine tab's menu entries (MineFragment).
    static void goPassport() {
        build("/login/LoginActivity").navigate(null, null);
    }

    static void goRoute() {
        build("/home/RouteManagerActivity").navigate(null, null);
    }

    static void goDriver() {
        build("/mine/FavoritesDriverActivity").navigate(null, null);
    }

    static void goAddressBook() {
        build("/home/CommonAddressActivity").navigate(null, null);
    }

    static void goBill() {
        WebHelper.openWebPage("https://owner.transport.example/#/bill");
    }

    static void goUserFleet() {
        build("/mine/FleetListActivity").navigate(null, null);
    }

    static void goSecurityCenter() {
        build("/mine/UserSafeActivity").navigate(null, null);
    }

    static void goSetting() {
        build("/mine/SettingActivity").navigate(null, null);
    }

    void navigate(Context context, RouterCallback callback);
}
