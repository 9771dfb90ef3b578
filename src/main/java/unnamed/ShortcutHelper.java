/*
 * Static wrapper that passes a raw list straight to ShortcutManager.addDynamicShortcuts.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutHelper {
	public static void addShortcuts(ShortcutManager shortcutManager, List list) {
		shortcutManager.addDynamicShortcuts(list);
	}
}
