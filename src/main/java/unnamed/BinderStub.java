/*
 * Abstract Binder base for IPushCallback implementations, with a constant DESCRIPTOR_CODE of 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements IPushCallback {

    public static final int DESCRIPTOR_CODE;

    static {
        DESCRIPTOR_CODE = 0;
    }
}
