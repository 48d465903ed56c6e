// Stand-in for the Google Mobile Ads bundled player's analytics event time (shrunk name).
package com.google.android.gms.internal.ads;

public final class k62 {
    public final long a;

    public k62(long realtimeMs) {
        this.a = realtimeMs;
    }
}
