/*
 * Fluent builder that writes typed values into one Android Bundle; each put returns self cast to
 * T, so a subclass passing itself as T keeps chaining with its own methods.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.util.Map;

@SuppressWarnings("unchecked")
public class BundleBuilder<T> {

    public Bundle bundle;
    public Map<String, Object> extras;
    /**
     * Always this; the cast to T is unchecked, so a wrong T only fails at the caller.
     */
    public final BundleBuilder self;

    public BundleBuilder() {
        this.bundle = new Bundle();
        this.extras = new ArrayMap();
        this.self = this;
    }

    /**
     * Takes the value before the key, unlike the other puts.
     */
    public final T putInt(int value, String key) {
        this.bundle.putInt(key, value);
        return (T) this.self;
    }

    public final T putString(String key, String value) {
        this.bundle.putString(key, value);
        return (T) this.self;
    }

    public final T putBoolean(String key, boolean value) {
        this.bundle.putBoolean(key, value);
        return (T) this.self;
    }

    public final T putParcelable(String key, Parcelable value) {
        this.bundle.putParcelable(key, value);
        return (T) this.self;
    }

    /**
     * Copies every entry of other, replacing values under keys already present.
     */
    public final T putAll(Bundle other) {
        this.bundle.putAll(other);
        return (T) this.self;
    }
}
