package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity

/** The input popup's field backgrounds (DeferredAction kind 10). */
object ImageUtils {

    /** A line as wide as the field and 2 px high in one colour, drawn along the field's bottom edge. */
    @JvmStatic
    fun createSolidDrawable(context: Context, width: Int, color: Int): BitmapDrawable {
        val bitmap = Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        return BitmapDrawable(context.resources, bitmap).apply { gravity = Gravity.BOTTOM or Gravity.FILL_HORIZONTAL }
    }
}
