/*
 * Names a storage category from its type code and reads its metadata from a statistics map. Type 0
 * means "ashmem" with key 3, type 1 means "gpu" with key 7, and any other code means "system_file"
 * with key 9. Both methods use the same code mapping.
 */
package unnamed;

import java.util.Map;

public final class StorageTypeSource extends BaseStorageSource {
    public final int type;

    public StorageTypeSource(int i) {
        this.type = i;
    }

    @Override
    public final String getName() {
        switch (this.type) {
            case 0:
                return "ashmem";
            case 1:
                return "gpu";
            default:
                return "system_file";
        }
    }

    @Override
    public final Map getMetadata(Object obj) {
        // Looks up the entry under the type's key and returns its extras, or null when the key has
        // no entry.
        switch (this.type) {
            case 0: {
                FdStatisticItem item = (FdStatisticItem) ((Map) obj).get(3);
                return item != null ? item.extras : null;
            }
            case 1: {
                FdStatisticItem item = (FdStatisticItem) ((Map) obj).get(7);
                return item != null ? item.extras : null;
            }
            default: {
                FdStatisticItem item = (FdStatisticItem) ((Map) obj).get(9);
                return item != null ? item.extras : null;
            }
        }
    }
}
