package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

/**
 * Drawables painted in code.
 */
public final class ImageUtils {
    /** Bar height in px of a solid drawable; the bar lies along its bottom edge, as an underline. */
    private static final int HEIGHT = 20;
    private static final int BAR = 4;

    public static BitmapDrawable createSolidDrawable(Context context, int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, HEIGHT, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(bitmap).drawRect(0, HEIGHT - BAR, width, HEIGHT, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
