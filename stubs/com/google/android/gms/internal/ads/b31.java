// Stand-in for a Google Mobile Ads request task (shrunk name): b its setup.
package com.google.android.gms.internal.ads;

public final class b31 implements t41 {
    public final t41.Config b;

    public b31(t41.Config config) {
        this.b = config;
    }
}
