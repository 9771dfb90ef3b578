/*
 * Holds one HeldValue reference, set once at construction.
 */
package unnamed;

public final class ValueHolder4 {
    public final HeldValue value;

    public ValueHolder4(HeldValue heldValue) {
        this.value = heldValue;
    }
}
