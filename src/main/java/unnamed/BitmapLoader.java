/*
 * Decodes a Base64-encoded image into a BitmapDrawable for an activity, letting BitmapFactory
 * rescale it from a fixed source density to the screen's density; the one static method creates
 * its in-memory stream and closes it itself.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayInputStream;

public final class BitmapLoader {
    public static BitmapDrawable decodeScaledDrawable(Activity activity, String base64Image) {
        ByteArrayInputStream input = null;
        Bitmap bitmap = null;
        BitmapDrawable bitmapDrawable = null;

        try {
            input = new ByteArrayInputStream(Base64Util.decode(base64Image));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Declaring the source as 480 dpi with the screen's dpi as target makes BitmapFactory
            // scale by target/480, so a 300 px wide image on a 320 dpi screen decodes to about 200
            // px.
            options.inDensity = 480;
            options.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
            bitmap =
                    BitmapFactory.decodeStream(
                            input,
                            null,
                            options);
            bitmapDrawable = new BitmapDrawable(activity.getResources(), bitmap);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable ignored) {
                }
            }
            // Any failure while decoding yields whatever was built so far (usually null).
            return bitmapDrawable;
        }

    }
}
