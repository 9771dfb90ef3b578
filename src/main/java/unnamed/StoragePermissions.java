/*
 * Holds the runtime permission names for reading and writing external storage.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("InlinedApi")
public final class StoragePermissions {
    public static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
}
