/*
 * Maps a fragment route name to a new monitor for looper_stack or work_thread_lag, and returns
 * null for any other name and for every activity route.
 */
package unnamed;

public final class LagMonitorFactory implements RouteProvider {

    @Override
    public final ConfigItem getFragmentRoute(String name) {
        if ("looper_stack".equals(name)) {
            return new LooperStackMonitor();
        }
        if ("work_thread_lag".equals(name)) {
            return new WorkThreadLagMonitor();
        }
        return null;
    }

    @Override
    public final JsonConfig getActivityRoute(String name) {
        return null;
    }
}
