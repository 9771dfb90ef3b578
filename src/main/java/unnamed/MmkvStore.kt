package unnamed

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvStore {
    val store: MMKV = MMKV.g()

    fun getParcelable(c: Class<*>, key: String): Parcelable? {
        return store.e(c, key)
    }

    fun getString(key: String): String {
        // A missing or null result becomes an empty string, never null.
        return store.f(key, "") ?: ""
    }

    fun putValue(value: Any?, key: String) {
        when (value) {
            is Int -> store.i(value, key)
            is String -> store.n(key, value)
            is Boolean -> store.o(key, value)
            is Float -> store.l(key, value)
            is Long -> store.j(value, key)
            is Double -> store.k(key, value)
            is ByteArray -> store.p(key, value)
            is Parcelable -> store.m(key, value)
            else -> {
                // Unlisted types, including null, are stored as text; null becomes the string
                // "null".
                store.n(key, value.toString())
            }
        }
    }
}
