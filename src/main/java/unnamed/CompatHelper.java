/*
 * Wraps two platform calls: a view lookup that throws when the id is absent, and an
 * unlocked-device requirement for keystore keys.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.view.View;

public final class CompatHelper {

    public static View findViewById(int id, View parent) {
        return parent.requireViewById(id);
    }

    public static void enableUnlockedDeviceRequired(KeyGenParameterSpec.Builder spec) {
        spec.setUnlockedDeviceRequired(true);
    }
}
