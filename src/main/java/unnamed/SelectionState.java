/*
 * Mutable holder of a set of selected ids, a set of expanded ids and a dirty flag that starts
 * false.
 */
package unnamed;

import java.util.HashSet;

public final class SelectionState {

    public final HashSet selectedIds = new HashSet<>();

    public final HashSet expandedIds = new HashSet<>();

    public boolean dirty = false;

}
