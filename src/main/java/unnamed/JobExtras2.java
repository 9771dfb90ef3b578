package unnamed;

import android.os.PersistableBundle;

public final class JobExtras2 {

    /**
     * A missing key yields false. A null bundle throws NullPointerException.
     */
    public static boolean isImportant(PersistableBundle persistableBundle) {
        return persistableBundle.getBoolean("isImportant");
    }
}
