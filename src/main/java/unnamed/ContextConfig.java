/*
 * Builds a DiskCacheFactory backed by an ImageDiskCacheFactory for the context.
 */
package unnamed;

import android.content.Context;

public final class ContextConfig extends DiskCacheFactory {
    public ContextConfig(Context context) {
        super(new ImageDiskCacheFactory(context));
    }
}
