package unnamed;

import android.print.PrintAttributes;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class LayoutPrintCompat {
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, int i, TextPaint textPaint, int i2) {
        // Lays out the range 0 to i, so i must not exceed the text length. i2 is the width.
        return StaticLayout.Builder.obtain(charSequence, 0, i, textPaint, i2);
    }

    /**
     * Both calls here need API level 23.
     */
    public static void setPrintDuplexMode(PrintAttributes.Builder builder, int i) {
        builder.setDuplexMode(i);
    }
}
