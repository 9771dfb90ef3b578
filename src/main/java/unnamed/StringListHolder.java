/*
 * Holds a list of strings, created empty with room for 20 entries before it has to grow.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class StringListHolder {

    @NonNull
    public final ArrayList<String> items = new ArrayList<>(20);

}
