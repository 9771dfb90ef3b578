/*
 * A BaseProvider that also returns its items as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ListProvider extends BaseProvider {
    ArrayList getItems();
}
