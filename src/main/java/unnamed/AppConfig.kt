package unnamed

/** AppConfig and MmkvHolder are other names of the one key-value store, [MmkvStore]. */
typealias AppConfig = MmkvStore

typealias MmkvHolder = MmkvStore
