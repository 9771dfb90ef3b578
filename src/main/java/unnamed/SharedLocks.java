/*
 * Holds fourteen MutableItemList instances as static finals, each constructed with the argument 1
 * in the static initializer. That initializer runs once, when the class is first used, so every
 * caller shares the same fourteen objects.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SharedLocks {

    /**
     * final fixes each reference after class initialization, but nothing here restricts what
     * callers do to the objects themselves.
     */
    public static final MutableItemList first;
    public static final MutableItemList second;
    public static final MutableItemList third;
    public static final MutableItemList fourth;
    public static final MutableItemList fifth;
    public static final MutableItemList sixth;
    public static final MutableItemList seventh;
    public static final MutableItemList eighth;
    public static final MutableItemList ninth;
    public static final MutableItemList tenth;
    public static final MutableItemList eleventh;
    public static final MutableItemList twelfth;
    public static final MutableItemList thirteenth;
    public static final MutableItemList fourteenth;

    static {
        first = new MutableItemList(1);
        second = new MutableItemList(1);
        third = new MutableItemList(1);
        fourth = new MutableItemList(1);
        fifth = new MutableItemList(1);
        sixth = new MutableItemList(1);
        seventh = new MutableItemList(1);
        eighth = new MutableItemList(1);
        ninth = new MutableItemList(1);
        tenth = new MutableItemList(1);
        eleventh = new MutableItemList(1);
        twelfth = new MutableItemList(1);
        thirteenth = new MutableItemList(1);
        fourteenth = new MutableItemList(1);
    }
}
