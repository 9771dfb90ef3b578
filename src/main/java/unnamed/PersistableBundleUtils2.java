package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundleUtils2 {
    /**
     * Stored under "isImportant"; readers must use the same key.
     */
    public static void setImportant(PersistableBundle persistableBundle, boolean important) {
        persistableBundle.putBoolean("isImportant", important);
    }

    /**
     * Returns false when "extraLongLived" is absent.
     */
    public static boolean isLongLived(PersistableBundle persistableBundle) {
        return persistableBundle.getBoolean("extraLongLived");
    }
}
