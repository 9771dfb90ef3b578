package unnamed

/** The application component's typed store binding (AppComponent's typedStoreProvider); no caller reads it yet. */
interface TypedStore<T>
