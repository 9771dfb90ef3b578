package unnamed

import com.tencent.mmkv.MMKV

/**
 * The app's stored settings, kept in MMKV. Read only after MMKV.initialize has run (BaseInitializer
 * does that at start).
 */
object AppConfig {
    val mmkv: MMKV
        get() = MMKV.defaultMMKV()
}
