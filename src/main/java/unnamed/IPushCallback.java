/*
 * Binder interface that delivers a pushed DataBuffer with a callback; calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public interface IPushCallback extends IInterface {
    void onPush(DataBuffer dataBuffer, cn.jpush.android.g.b callback) throws RemoteException;
}
