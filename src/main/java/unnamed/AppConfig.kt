package unnamed

/**
 * The app's key-value settings: the MMKV store (MmkvStore) under the name the mine tab reads it by.
 * Only the readers the mine tab calls; the other callers' members are foundation's to add.
 */
object AppConfig {
    fun getInt(default: Int, key: String): Int = MmkvStore.store.decodeInt(key, default)

    fun getString(key: String): String = MmkvStore.getString(key)
}
