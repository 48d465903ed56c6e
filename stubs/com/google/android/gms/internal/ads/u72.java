// Stand-in for a Google Mobile Ads bundled player listener (shrunk name): b is its owner component.
package com.google.android.gms.internal.ads;

public final class u72 {
    public final Object b;

    public u72(Object owner) {
        this.b = owner;
    }
}
