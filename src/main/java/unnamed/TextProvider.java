/*
 * Supplies a piece of text that may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface TextProvider {
    @Nullable
    String getText();
}
