// Stand-in for the Google Mobile Ads bundled future's field helper (shrunk name): d records a
// waiter's thread.
package com.google.android.gms.internal.ads;

public final class ml1 {
    public static final ml1 u = new ml1();

    public void d(ll1 waiter, Thread thread) {
        waiter.a = thread;
    }
}
