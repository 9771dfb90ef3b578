/*
 * Reads and writes two boolean flags in a PersistableBundle under fixed string keys.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundleUtils {
    public static void putLongLived(PersistableBundle persistableBundle, boolean longLived) {
        persistableBundle.putBoolean("extraLongLived", longLived);
    }

    public static void setImportant(PersistableBundle persistableBundle, boolean important) {
        persistableBundle.putBoolean("isImportant", important);
    }

    /**
     * Reads back the flag that putLongLived writes; a bundle without that key yields false.
     */
    public static boolean isLongLived(PersistableBundle persistableBundle) {
        return persistableBundle.getBoolean("extraLongLived");
    }
}
