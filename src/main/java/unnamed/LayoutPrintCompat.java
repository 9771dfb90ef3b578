package unnamed;

import android.print.PrintAttributes;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class LayoutPrintCompat {
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence text, int end, TextPaint paint, int width) {
        // Lays out the range 0 to end, so end must not exceed the text length.
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }

    /**
     * Both calls here need API level 23.
     */
    public static void setPrintDuplexMode(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }
}
