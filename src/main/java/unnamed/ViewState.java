/*
 * Abstract state for a view shown at a position for a fixed duration; subclasses supply show, hide
 * and update, while attached and visible start false and nothing in this class changes them.
 */
package unnamed;

import android.view.View;

public abstract class ViewState {
    public boolean attached = false;
    public final int duration;
    public boolean visible = false;
    public int position = 0;
    public View targetView;

    public ViewState(View view, int position, int duration) {
        this.targetView = view;
        this.position = position;
        this.duration = duration;
    }

    public abstract void onHide();

    public abstract void onShow();

    public abstract void onUpdate();
}
