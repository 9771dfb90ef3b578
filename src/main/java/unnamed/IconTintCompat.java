/*
 * Applies a ColorStateList tint to an Icon through Icon.setTintList.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Icon;

public final class IconTintCompat {
    public static void setIconTint(Icon icon, ColorStateList colorStateList) {
        icon.setTintList(colorStateList);
    }
}
