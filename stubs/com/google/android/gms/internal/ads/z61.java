// Stand-in for a Google Mobile Ads ad loader (shrunk name): t.d is the listener that U gives an ad
// error to.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public final class z61 {
    public interface Listener {
        void U(zze error);
    }

    public static final class Holder {
        public final Listener d;

        public Holder(Listener listener) { this.d = listener; }
    }

    public final Holder t;

    public z61(Holder holder) {
        this.t = holder;
    }
}
