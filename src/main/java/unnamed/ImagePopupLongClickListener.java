/*
 * Long-click listener for an image viewer popup. It reads the type of the popup's
 * longPressListener, which must be a TransitionInterpolator or the cast throws, and always returns
 * false, so the long click stays unconsumed.
 */
package unnamed;

import android.view.View;

import com.rennovik.transport.mine.DriverDetailActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;

public final class ImagePopupLongClickListener implements View.OnLongClickListener {
	public final ImageViewerPopupView popupView;

	public ImagePopupLongClickListener(ImageViewerPopupView popupView, int kind) {
		this.popupView = popupView;
	}

	@Override
	public boolean onLongClick(View v) {
		switch(((TransitionInterpolator) popupView.longPressListener).type) {
			case 1:
				break;
			default:
				int index = DriverDetailActivity.DEFAULT_INDEX;
				break;
		}
		return false;
	}
}
