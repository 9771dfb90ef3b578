/*
 * Holds a list of strings and an optional callback that takes an Int.
 */
package unnamed

class ItemSelectionState {
    var onSelectionChanged: ((Int) -> Unit)? = null
    var items: List<String> = emptyList()
}
