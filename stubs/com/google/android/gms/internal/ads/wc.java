// Stand-in for the Google Mobile Ads parcel helper (shrunk name): b refuses a parcel not read to
// its end (the served basement helper does the check).
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class wc {
    public static void b(Parcel parcel) {
        com.google.android.gms.internal.common.zzc.zzb(parcel);
    }
}
