// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup, not served by the registry): one picture
// over the whole window on background u; a tap closes it. a_4 loads the picture; H is the background
// colour, z blends background colours, B is told when the picture changes, M shows the page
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
    public FrameLayout u;
    public final ArgbEvaluator z = new ArgbEvaluator();
    public XPopupImageLoader a_4;
    public OnSrcViewUpdateListener B;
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
        u = new Container(context);
        u.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popupContainer = u;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
        return this;
    }

    public ImageViewerPopupView t(ImageView srcView, Object url) {
        return setSingleSrcView(srcView, url);
    }

    @Override
    protected void s() {
        photoView = new PhotoView(getContext());
        photoView.setOnClickListener(v -> dismiss());
        u.addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popupImplView = photoView;
    }

    @Override
    protected void onCreate() {
        if (a_4 != null && url != null) {
            a_4.loadImage(0, url, photoView);
        } else if (srcView != null) {
            photoView.setImageDrawable(srcView.getDrawable());
        }
        if (B != null) B.onSrcViewUpdate(this, 0);
        super.onCreate();
    }

    @Override
    protected void applyInfo(PopupInfo info) {
        super.applyInfo(info);
        setBackgroundColor(0);
        u.setBackgroundColor(H);
    }
}
