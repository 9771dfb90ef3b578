/*
 * Holds a count and a type tag, plus a list and a map for extra data. Items sort by count, highest
 * first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class FdStatisticItem implements Comparable {
    public ArrayList entries;
    public final HashMap extras = new HashMap<>();
    public final int type;
    public int count;

    public FdStatisticItem(int type) {
        this.type = type;
        this.count = 0;
    }

    @Override
    public final int compareTo(Object o) {
        // The other item's count minus this one's gives descending order: with this count 5 and
        // the other's 2, the result is -3, so this item sorts first.
        return ((FdStatisticItem) o).count - this.count;
    }

    @Override
    public final String toString() {
        return ValueUtils.appendWithSuffix(new StringBuilder("FdStatisticItem{type=").append(this.type).append(", count="), this.count, '}');
    }
}
