/*
 * Builds a static map from integer keys to arrays of SessionFactory instances once, when the class
 * is initialized.
 */
package unnamed;

import java.util.HashMap;

public final class HandlerRegistry {
    public static final HashMap handlers;

    static {
        HashMap hashMap = new HashMap();
        handlers = hashMap;
        // Key 1 maps to nine factories, each built with an integer argument. Key 2 maps to a
        // single DefaultSessionFactory(1), and other keys have no entry.
        hashMap.put(1, new SessionFactory[]{new DefaultSessionFactory(0), new CachedSessionFactory(1), new StorageTypeSource(2), new StorageTypeSource(1), new StorageTypeSource(0), new CachedSessionFactory(0), new RemoteSessionFactory(0), new DefaultSessionFactory(2), new RemoteSessionFactory(1)});
        hashMap.put(2, new SessionFactory[]{new DefaultSessionFactory(1)});
    }
}
