package unnamed

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvStore {
    val store: MMKV = MMKV.defaultMMKV()

    /** The same store, under the name its MMKV-API callers use. */
    val mmkv: MMKV get() = store

    fun getParcelable(c: Class<*>, key: String): Parcelable? {
        return store.decodeParcelable(key, c as Class<Parcelable>)
    }

    /** The parcelable stored under [key], typed as [c]; null when absent. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getObject(c: Class<T>, key: String): T? = getParcelable(c, key) as T?

    fun getString(key: String): String {
        // A missing or null result becomes an empty string, never null.
        return store.decodeString(key, "") ?: ""
    }

    fun getInt(defaultValue: Int, key: String): Int = store.decodeInt(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.decodeBool(key, defaultValue)

    /** Marks the event kept under [key] as handled: its stored text is cleared. */
    fun markEvent(key: String) = put("", key)

    fun put(value: Any?, key: String) {
        when (value) {
            is Int -> store.encode(key, value)
            is String -> store.encode(key, value)
            is Boolean -> store.encode(key, value)
            is Float -> store.encode(key, value)
            is Long -> store.encode(key, value)
            is Double -> store.encode(key, value)
            is ByteArray -> store.encode(key, value)
            is Parcelable -> store.encode(key, value)
            else -> {
                // Unlisted types, including null, are stored as text; null becomes the string
                // "null".
                store.encode(key, value.toString())
            }
        }
    }
}
