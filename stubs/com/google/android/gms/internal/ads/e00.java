// Stand-in for the Google Mobile Ads internal logger (shrunk name): b debug, e error, h warning.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class e00 {
    public static void b(String message) { Log.d("Ads", message); }

    public static void e(String message, Throwable throwable) { Log.e("Ads", message, throwable); }

    public static void h(String message, Throwable throwable) { Log.w("Ads", message, throwable); }
}
