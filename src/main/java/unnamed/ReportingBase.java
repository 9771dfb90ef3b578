/*
 * Abstract task base that reports entry and exit to MonitorService under a category tag built from
 * the subclass's getTag(). The exit is marked finished only when the status code is zero.
 */
package unnamed;

public abstract class ReportingBase extends TaskBase {

    public abstract String getTag();

    public final void reportEnter() {
        MonitorService.getInstance().markStarted(MonitorTags.withCategory(getTag()));

        for (Object listener : ListenerHub.INSTANCE.getListeners()) {
            getTag();
        }
    }

    public final void reportExit(int statusCode) {
        if (statusCode == 0) {
            MonitorService.getInstance().markFinished(MonitorTags.withCategory(this.getTag()));
        }
        for (Object listener : ListenerHub.INSTANCE.getListeners()) {
            getTag();
        }
    }
}
