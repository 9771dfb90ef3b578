package unnamed

internal object FlowDefaults {
    /**
     * Fixed at zero; the property read in init does not change it.
     */
    val defaultConcurrency: Int = 0

    init {
        // The property is read, but its value is not kept.
        CrashLogUtil.getIntProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)
    }
}
