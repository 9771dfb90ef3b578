/*
 * Base for serializable tree nodes that print themselves with indentation. Subclasses also define
 * head and tail visits.
 */
package unnamed;

import java.io.Serializable;

public abstract class TreeNode implements Serializable {
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Rendering starts at indent level 0.
        appendIndented(sb, 0);
        return sb.toString();
    }

    public abstract void appendIndented(StringBuilder sb, int i);

    public abstract void visitHead(NodeReader nodeReader);

    public abstract void visitTail(NodeWriter nodeWriter);
}
