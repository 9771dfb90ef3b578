/*
 * Static one-call wrappers over platform APIs: a storage permission check, an ART GC statistic,
 * and two StaticLayout builder calls.
 */
package unnamed;

import android.content.Context;
import android.os.Debug;
import android.text.StaticLayout;
import android.text.TextUtils;

public final class SystemCompat {
	/**
	 * @return The result of checking the read external storage permission.
	 */
	public static int checkReadStoragePermission(Context ctx) {
		// Returns PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED.
		return ctx.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
	}

	public static String getGcCount() {
		return Debug.getRuntimeStat("art.gc.gc-count");
	}

	public static void buildLayout(StaticLayout.Builder builder) {
		// The layout that build() returns is discarded.
		builder.build();
	}

	public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt amount) {
		builder.setEllipsize(amount);
	}
}
