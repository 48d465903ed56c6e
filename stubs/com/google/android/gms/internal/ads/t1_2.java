// Stand-in for a Google Mobile Ads bundled player analytics event (shrunk name): time, kind, payload.
package com.google.android.gms.internal.ads;

public final class t1_2 {
    public final k62 a;
    public final int b;
    public final Object c;

    public t1_2(k62 eventTime, int kind, Object payload) {
        this.a = eventTime;
        this.b = kind;
        this.c = payload;
    }
}
