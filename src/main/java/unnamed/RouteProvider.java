package unnamed;

/**
 * Looks up Activity and Fragment route settings by the current URL.
 */
public interface RouteProvider {
    /**
     * 获取 Activity 的路由配置
     */
    JsonConfig getActivityRoute(String currentUrl);

    /**
     * 获取 Fragment 的路由配置
     */
    ConfigItem getFragmentRoute(String currentUrl);
}
