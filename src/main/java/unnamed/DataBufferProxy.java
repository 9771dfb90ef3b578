/*
 * Wraps a remote IBinder as a PushBinderInterface whose asBinder returns that binder, and keeps a
 * static slot for a default implementation.
 */
package unnamed;

import android.os.IBinder;

public final class DataBufferProxy implements PushBinderInterface {

    public static PushBinderInterface defaultImpl;

    public final IBinder remote;

    public DataBufferProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
