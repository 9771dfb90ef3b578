/*
 * Reads the app's manifest meta-data bundle through the package manager once, at construction,
 * using the application context held by BaseApplication.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.rennovik.core.root.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class AppMetaData {
    public static AppMetaData instance;
    public Bundle metaData;

    public AppMetaData() {
        PackageManager packageManager;

        // BaseApplication.instance must already be set, or checkNotNull throws
        // NullPointerException.
        Context context = BaseApplication.instance;
        Intrinsics.checkNotNull(context);
        try {
            packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            // metaData stays null when the lookup throws or returns no info.
            if (applicationInfo != null) {
                this.metaData = applicationInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
