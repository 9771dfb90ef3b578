/*
 * Opens an XPopup image viewer over the clicked image view, showing the picture at the picture
 * prefix plus imgId.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final int imgId;

    public ImagePreviewClickListener(final int imgId) {
        this.imgId = imgId;
    }

    @Override
    public final void onClick(final View v) {
        Context context = v.getContext();
        ImageViewerLoader imageLoader = new ImageViewerLoader();
        // Throws ClassCastException if this listener is attached to a view that is not an
        // ImageView.
        ImageView imageView = (ImageView) v;
        String imgUrl = String.valueOf(imgId);
        // String.valueOf of an int is never empty, so the URL branch is always taken; imgId 42
        // gives the prefix followed by "42".
        String url = (imgUrl == null || imgUrl.length() == 0) ? null
                : MiscUtils.concat(AppUtils2.picturePrefix(), imgUrl);
        PreviewDisappearListener disappearListener = new PreviewDisappearListener();

        var popupView = new ImageViewerPopupView(context);
        popupView.setSingleSrcView(imageView, url);
        popupView.srcViewUpdateListener = disappearListener;
        popupView.imageLoader = imageLoader;

        popupView.show();
    }
}
