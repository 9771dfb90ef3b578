/*
 * Orders ActivityResultHandler2 objects by their owner field, largest first, by subtracting the
 * first owner from the second.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingBComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((ActivityResultHandler2) obj2).owner - ((ActivityResultHandler2) obj).owner;
    }
}
