package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * Every put returns self so calls chain; extras starts empty and nothing here writes to it.
 */
public class BundleBuilder<T> {

    public Bundle bundle;
    public Map<String, Object> extras;
    public final BundleBuilder self;

    public BundleBuilder() {
        this.bundle = new Bundle();
        this.extras = new ArrayMap();
        this.self = this;
    }

    /**
     * Takes the value before the key, unlike the other putters.
     */
    public final BundleBuilder putInt(int value, String key) {
        this.bundle.putInt(key, value);
        return this.self;
    }

    public final BundleBuilder putString(String key, String value) {
        this.bundle.putString(key, value);
        return this.self;
    }

    public final BundleBuilder putBoolean(String key, boolean value) {
        this.bundle.putBoolean(key, value);
        return this.self;
    }

    public final BundleBuilder putParcelable(String key, Parcelable value) {
        this.bundle.putParcelable(key, value);
        return this.self;
    }

    /**
     * Entries from other overwrite any keys already present.
     */
    public final BundleBuilder putAll(Bundle other) {
        this.bundle.putAll(other);
        return this.self;
    }
}
