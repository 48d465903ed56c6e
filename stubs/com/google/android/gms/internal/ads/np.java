// Stand-in for a Google Mobile Ads remote callback (shrunk name): W1 delivers one value.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface np {
    void W1(Object value) throws RemoteException;
}
