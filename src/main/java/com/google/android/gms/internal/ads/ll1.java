package com.google.android.gms.internal.ads;

public final class ll1 {
    /**
     * Shared instance built without recording a thread, so a stays null.
     */
    public static final ll1 c = new ll1(0);
    public volatile ll1 b;
    public volatile Thread a;

    public ll1() {
        ml1.u.d(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread
    public ll1(int sentinel) {
    }
}
