// Stand-in for a Google Mobile Ads result (shrunk name): a kind and a flag.
package com.google.android.gms.internal.ads;

public final class q01 {
    public final int a;
    public final boolean b;

    public q01(int kind, boolean flag) {
        this.a = kind;
        this.b = flag;
    }
}
