package com.hihonor.push.framework.aidl;

import android.os.IInterface;

/** Stand-in for Honor push's service binder interface (com.hihonor, not served): no service is bound. */
public interface IPushInvoke extends IInterface {
}
