// Stand-in for the Google Mobile Ads bundled player's logger (shrunk name): c logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class o41 {
    public static void c(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
