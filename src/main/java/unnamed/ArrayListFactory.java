/*
 * Supplies a new, empty ArrayList each time create is called, through the Pools2.Supplier
 * interface.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListFactory implements Pools2.Supplier {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList<>();
    }
}
