package unnamed;

import java.util.HashMap;

/**
 * Shallow copy: values are shared with the source map, and a null source throws.
 */
public final class CopyableHashMap extends HashMap<String, Object> {
    // Copy constructor (simply calls super)
    public CopyableHashMap(CopyableHashMap container) {
        super(container);
    }
}
