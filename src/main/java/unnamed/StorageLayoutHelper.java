/*
 * Wraps two platform calls: a write-external-storage permission check that returns the platform's
 * granted or denied code, and a StaticLayout include-padding setter.
 */
package unnamed;

import android.content.Context;
import android.text.StaticLayout;

public final class StorageLayoutHelper {

    public static int checkWriteExternalPermission(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
