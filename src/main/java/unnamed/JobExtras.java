package unnamed;

import android.os.PersistableBundle;

public final class JobExtras
{
	// put whether it is a periodic job to bundle
	public static void putPeriodic(PersistableBundle bundle, boolean isPeriodic)
	{
		bundle.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
	}

	/**
	 * A missing key yields false. A null bundle throws NullPointerException.
	 */
	public static boolean isImportant(PersistableBundle persistableBundle) {
		return persistableBundle.getBoolean("isImportant");
	}
}
