// Stand-in for the Google Mobile Ads bundled player message (shrunk name): a the target, b processed.
package com.google.android.gms.internal.ads;

public final class a62 {
    public interface Target {
        void handle() throws zzil;
    }

    public final Target a;
    public volatile boolean b;

    public a62(Target target) {
        this.a = target;
    }
}
