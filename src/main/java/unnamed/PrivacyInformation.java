package unnamed;

import android.os.Build;

/**
 * The device facts the app may read (here the API level), from one shared instance.
 */
public final class PrivacyInformation {
    private static final PrivacyInformation instance = new PrivacyInformation();

    private PrivacyInformation() {
    }

    public static PrivacyInformation getInstance() {
        return instance;
    }

    public int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public int getApiLevel() {
        return sdkVersion();
    }
}
