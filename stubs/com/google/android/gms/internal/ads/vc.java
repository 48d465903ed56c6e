// Stand-in for the Google Mobile Ads binder stub base (shrunk name): the served basement Binder base
// attaches the descriptor, checks it on each call and hands the call to i4.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public abstract class vc extends com.google.android.gms.internal.common.zzb {
    public vc(String descriptor) {
        super(descriptor);
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        return i4(code, data, reply);
    }

    public abstract boolean i4(int code, Parcel data, Parcel reply);
}
