/*
 * No-op implementation of AppLifecycleListener, so subclasses override only the activity or app
 * start and stop callbacks they need.
 */
package unnamed;

import android.app.Activity;

public class EmptyLifecycleCallbacks implements AppLifecycleListener
{

    @Override
    public void onActivityCreated(Activity activity) {

    }

    @Override
    public void onAppStart() {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onAppStop() {

    }
}
