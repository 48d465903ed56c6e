package androidx.activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/** The app's shared ad slots. */
public final class p_2 {
    /** The loaded native ad, or null. */
    public static NativeAd s;
    /** The loaded interstitial, or null. */
    public static InterstitialAd r;
    /** True while a native ad load is running. */
    public static boolean u;
}
