/*
 * Sends a push payload and a reply callback over a raw binder with no generated interface code.
 * The constructor wraps the remote binder, and asBinder returns it unchanged. onPush writes the
 * interface token, a marker, the buffer and the callback binder into a parcel, then sends it as a
 * one-way transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public final class AidlInvokeProxy implements IPushCallback {

    public final IBinder remote;

    public AidlInvokeProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onPush(DataBuffer buffer, cn.jpush.android.g.b callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            // The 1 before the buffer marks the parcelable argument as present, so the receiver
            // reads the buffer that follows.
            data.writeInt(1);
            buffer.writeToParcel(data, 0);
            data.writeStrongBinder(callback.asBinder());
            // Transaction code 2 is sent one-way, so no reply parcel is passed and the call
            // returns without waiting for the remote side.
            boolean tranct = remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
            if (!tranct) {
                int code = BinderStub.DESCRIPTOR_CODE;
            }
        } finally {
            // The parcel is recycled in finally, so it is released even when transact throws
            // RemoteException.
            data.recycle();
        }

    }
}
