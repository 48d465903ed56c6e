// Stand-in for a Google Mobile Ads event emitter (shrunk name): g_4 notifies one event.
package com.google.android.gms.internal.ads;

public interface kg0 {
    void g_4(Object event);
}
