package unnamed

/** The implementation that AppComponent binds to [TypedStore]. */
class TypedStoreImpl : TypedStore<Any?>
