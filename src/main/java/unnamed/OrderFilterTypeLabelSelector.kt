package unnamed

/**
 * Maps each OrderFilterType to its label text.
 */
object OrderFilterTypeLabelSelector : Function1<OrderFilterType, String> {
    /**
     * Returns the value of the selector for the given value [item].
     */
    override fun invoke(item: OrderFilterType): String = item.label
}
