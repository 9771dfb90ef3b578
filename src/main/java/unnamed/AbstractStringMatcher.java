/*
 * Subclasses implement matches on a string, and each instance carries a fixed integer type.
 */
package unnamed;

public abstract class AbstractStringMatcher {

    public final int type;

    public AbstractStringMatcher(int type) {
        this.type = type;
    }

    public abstract boolean matches(String text);
}
