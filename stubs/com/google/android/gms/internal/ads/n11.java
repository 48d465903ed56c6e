// Stand-in for a Google Mobile Ads result (shrunk name): client data, ad info, enabled flag.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzw;

public final class n11 {
    public final zzw a;
    public final zzcag b;
    public final boolean c;

    public n11(zzw clientData, zzcag adInfo, boolean enabled) {
        this.a = clientData;
        this.b = adInfo;
        this.c = enabled;
    }
}
