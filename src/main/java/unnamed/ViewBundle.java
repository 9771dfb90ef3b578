/*
 * Groups three collaborators fixed at construction with a view field that stays null until
 * assigned from outside, since the constructor never sets it.
 */
package unnamed;

import android.view.View;

public final class ViewBundle {
    public final AppComponent config;
    public final ActionHandler handler;
    public final ActivityComponent renderer;
    public View view;

    public ViewBundle(AppComponent appComponent, ActionHandler actionHandler, ActivityComponent activityComponent) {
        this.config = appComponent;
        this.renderer = activityComponent;
        this.handler = actionHandler;
    }
}
