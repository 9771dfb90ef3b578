/*
 * Writes the flag into a persistable bundle under the "isBot" key.
 */
package unnamed;

import android.os.PersistableBundle;

public final class BundleUtils {
    public static void putIsBot(PersistableBundle bundle, boolean isBot) {
        bundle.putBoolean("isBot", isBot);
    }
}
