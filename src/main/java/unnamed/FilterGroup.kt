/*
 * Plain holder for one filter section: a title, a key, its items and a callback taking an Int and
 * an item. Every field starts as null.
 */
package unnamed

class FilterGroup {
        @JvmField var title: CharSequence? = null
        @JvmField var key: String? = null
        @JvmField var items: List<FleetStationItemUiModel>? = null
        @JvmField var onSelected: Function2<Int, FleetStationItemUiModel, Unit>? = null
    }
