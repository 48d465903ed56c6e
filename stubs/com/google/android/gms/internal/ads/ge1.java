// Stand-in for the Google Mobile Ads bundled player's utilities (shrunk name): a is the SDK level.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class ge1 {
    public static final int a = Build.VERSION.SDK_INT;
}
