// Stand-in for a Google Mobile Ads request task (shrunk name): b its setup, c the ad info, d.g enabled.
package com.google.android.gms.internal.ads;

public final class m11 implements t41 {
    public static final class Options {
        public final boolean g;

        public Options(boolean enabled) { this.g = enabled; }
    }

    public final t41.Config b;
    public final zzcag c;
    public final Options d;

    public m11(t41.Config config, zzcag adInfo, Options options) {
        this.b = config;
        this.c = adInfo;
        this.d = options;
    }
}
