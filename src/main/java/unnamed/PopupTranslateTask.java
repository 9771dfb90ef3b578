/*
 * Runnable that animates a popup's content view back to zero vertical translation over 100 ms,
 * unless the popup is one of the excluded types.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

public final class PopupTranslateTask implements Runnable {
    public final PopupViewHolder holder;

    public PopupTranslateTask(PopupViewHolder popupViewHolder) {
        this.holder = popupViewHolder;
    }

    @Override
    public final void run() {
        BasePopupView popupView = this.holder.popupView;
        // Slide the content back to its resting place, except for popups that position themselves
        if (!(popupView instanceof PositionPopupView) && !(popupView instanceof AttachPopupView)
                && !(popupView instanceof BubbleAttachPopupView)
                && (!(popupView instanceof FullScreenPopupView) || !popupView.getPopupContentView().hasTransientState())) {
            // A full-screen popup is animated only when its content view has no transient state.
            // The linear interpolator keeps the speed constant across the 100 ms.
            popupView.getPopupContentView().animate().translationY(0.0f).setInterpolator(new LinearInterpolator())
                    .setDuration(100L).start();
        }
    }
}
