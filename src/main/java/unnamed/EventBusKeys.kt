package unnamed

/** The bus entry named by this key (AppHelper.getOrCreate). */
fun <T> String.getOrCreate(): ObservableValue<T> = AppHelper.getOrCreate(this)

/** The app's event bus, reached by key. */
object LiveDataBus {
    fun <T> get(key: String): ObservableValue<T> = AppHelper.getOrCreate(key)
}

/** The app's event bus, reached by key. */
object MessageBus {
    fun <T> get(key: String): ObservableValue<T> = AppHelper.getOrCreate(key)

    fun <T> with(key: String): ObservableValue<T> = AppHelper.getOrCreate(key)
}
