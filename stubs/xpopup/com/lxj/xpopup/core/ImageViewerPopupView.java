// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup, not served by the registry): one picture
// over the whole window on background photoViewContainer; a tap closes it. imageLoader loads the
// picture; H is the background colour, argbEvaluator blends background colours, srcViewUpdateListener
// is told when the picture changes, M shows the page
// indicator (one picture: no indicator), I its colour, J the start position, K loops pages, O the
// shadow colour, P and longPressListener are kept for the caller.
package com.lxj.xpopup.core;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

public class ImageViewerPopupView extends BasePopupView {
    public FrameLayout photoViewContainer;
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public XPopupImageLoader imageLoader;
    public OnSrcViewUpdateListener srcViewUpdateListener;
    public boolean M = true;
    public int H = Color.BLACK;
    public int I = Color.WHITE;
    public int J;
    public boolean K;
    public int O = Color.BLACK;
    public Object P;
    public Object longPressListener;
    public ImageView srcView;
    public Object url;
    public PhotoView photoView;

    public ImageViewerPopupView(Context context) {
        super(context);
        photoViewContainer = new Container(context);
        photoViewContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popupContainer = photoViewContainer;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
        return this;
    }

    @Override
    protected void addInnerContent() {
        photoView = new PhotoView(getContext());
        photoView.setOnClickListener(v -> dismiss());
        photoViewContainer.addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popupImplView = photoView;
    }

    @Override
    protected void onCreate() {
        if (imageLoader != null && url != null) {
            imageLoader.loadImage(0, url, photoView);
        } else if (srcView != null) {
            photoView.setImageDrawable(srcView.getDrawable());
        }
        if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(this, 0);
        super.onCreate();
    }

    @Override
    protected void applyInfo(PopupInfo info) {
        super.applyInfo(info);
        setBackgroundColor(0);
        photoViewContainer.setBackgroundColor(H);
    }
}
