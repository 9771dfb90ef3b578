/*
 * Appends every path string it is invoked with to the list it wraps.
 */
package unnamed

class AddToListAction(
    private val list: ArrayList<String>
) : (String) -> Unit {
    override fun invoke(path: String) {
        list.add(path)
    }
}
