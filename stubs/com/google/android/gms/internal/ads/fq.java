// Stand-in for a Google Mobile Ads event source (shrunk name): p receives its strings through d.
package com.google.android.gms.internal.ads;

public final class fq {
    public interface Sink {
        void d(String value);
    }

    public final Sink p;

    public fq(Sink sink) {
        this.p = sink;
    }
}
