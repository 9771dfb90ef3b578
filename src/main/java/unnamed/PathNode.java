/*
 * Path node whose toString renders its route from the root. For example, a root, then label
 * "items", then label 0 gives "$.items[0]".
 */
package unnamed;

public final class PathNode {

    public final PathNode parent;

    public final Object label;

    public Object value;

    public transient String text;

    public PathNode(PathNode parent, Object value, Object label) {
        this.parent = parent;
        this.value = value;
        this.label = label;
    }

    @Override
    public final String toString() {
        // The text is cached. Parent and label are final and value never enters it, so the cache
        // does not go stale.
        if (text == null) {
            if (parent == null) {
                text = "$";
            } else if (label instanceof Integer) {
                text = parent + "[" + label + "]";
            } else {
                text = parent + "." + label;
            }
        }
        return text;
    }
}
