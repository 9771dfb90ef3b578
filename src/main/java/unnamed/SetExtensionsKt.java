/*
 * Returns a new insertion-ordered set holding the receiver's elements then obj; the receiver is
 * left unchanged, and a duplicate obj adds nothing.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetExtensionsKt extends SetExtensionsBase {
    public static final LinkedHashSet plus(Set set, Object obj) {
        Intrinsics.g(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.H(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
}
