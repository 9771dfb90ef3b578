package unnamed

/**
 * Marker values of the flow copies: [NO_VALUE] stands for a shared flow that has no initial value.
 */
internal object FlowSymbols {
    @JvmField
    val NO_VALUE = Any()
}
