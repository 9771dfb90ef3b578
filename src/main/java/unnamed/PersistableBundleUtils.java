package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundleUtils {
    public static void putLongLived(PersistableBundle persistableBundle, boolean longLived) {
        // Stored under the key extraLongLived, replacing any earlier value there.
        persistableBundle.putBoolean("extraLongLived", longLived);
    }
}
