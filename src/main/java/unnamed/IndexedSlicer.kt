package unnamed

/**
 * A [Slicer] that can also slice by an integer index.
 *
 * @param T The type of items in the slices.
 */
interface IndexedSlicer<T: Any> : Slicer<T> {

    /**
     * Returns a slice for the given [index].
     */
    fun slice(index: Int): Slicer<T>
}
