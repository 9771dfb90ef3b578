/*
 * Blurs the held bitmap in place with a RenderScript intrinsic blur and installs it as the target
 * view's background, optionally tinted with the fixed color. Only onUpdate does work, and bitmap
 * must be assigned before it runs because it is both the blur source and its destination.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public final class BlurredBackground extends ViewState {
    public Bitmap bitmap;
    public boolean applyColorFilter;
    public final int color;

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }


    @Override
    public void onUpdate() {
        Context ctx = super.targetView.getContext();
        Bitmap bitmap = this.bitmap;
        RenderScript rs = null;

        try {
            rs = RenderScript.create(ctx);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            // The output allocation reuses the input's type, so copyTo can write the blurred
            // pixels back into the same bitmap.
            Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            Allocation output = Allocation.createTyped(rs, input.getType());
            Element element = Element.U8_4(rs);
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, element);
            script.setInput(input);
            // A radius of 10 lies inside the intrinsic's accepted range of up to 25.
            script.setRadius(10.0F);
            script.forEach(output);
            output.copyTo(bitmap);
        } catch (Throwable e) {
            // On failure the context is destroyed before rethrowing; on success it is destroyed
            // after the copy below.
            if (rs != null) {
                rs.destroy();
            }
            throw e;
        }

        rs.destroy();
        Drawable maskDrawable = new BitmapDrawable(super.targetView.getResources(), bitmap);
        // applyColorFilter starts false, so the color is drawn over the bitmap with SRC_OVER only
        // after a caller sets it true.
        if (this.applyColorFilter) {
            maskDrawable.setColorFilter(this.color, PorterDuff.Mode.SRC_OVER);
        }

        super.targetView.setBackground(maskDrawable);
    }

    public BlurredBackground(View targetView, int color) {
        super(targetView, 0, 0);
        new FloatEvaluator();
        this.applyColorFilter = false;
        this.color = color;
    }
}
