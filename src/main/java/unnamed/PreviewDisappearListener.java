package unnamed;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

/**
 * The order picture viewer's source view: until the loader has filled the picture, the viewer
 * shows the tapped thumbnail's own drawable.
 */
public final class PreviewDisappearListener implements OnSrcViewUpdateListener {
    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        if (popupView.photoView != null && popupView.photoView.getDrawable() == null && popupView.srcView != null) {
            popupView.photoView.setImageDrawable(popupView.srcView.getDrawable());
        }
    }
}
