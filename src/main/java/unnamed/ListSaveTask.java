/*
 * Runnable that passes its captured list to ItemListHandler.handle with the flag set to true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListSaveTask implements Runnable {
    public final List items;

    public ListSaveTask(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void run() {
        ItemListHandler.handle(this.items, true);
    }
}
