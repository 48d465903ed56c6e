// Stand-in for the Google Mobile Ads flag keys (shrunk name): z0 pins the WebView text zoom at 100.
package com.google.android.gms.internal.ads;

public final class hi {
    public static final hi z0 = new hi();
}
