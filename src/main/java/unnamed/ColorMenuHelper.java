/*
 * Static one-call wrappers: one reads component 2 of a Color, the other sets a menu item's numeric
 * shortcut with modifiers.
 */
package unnamed;

import android.graphics.Color;
import android.view.MenuItem;

public final class ColorMenuHelper {
	public static float getBlueComponent(Color color) {
		return color.getComponent(2);
	}

	public static void setNumericShortcut(MenuItem item, char c, int modifier) {
		item.setNumericShortcut(c, modifier);
	}
}
