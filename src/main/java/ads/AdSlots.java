package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/** The app's shared ad slots. */
public final class AdSlots {
    /** The loaded native ad, or null. */
    public static NativeAd nativeAd;
    /** The loaded interstitial, or null. */
    public static InterstitialAd interstitialAd;
    /** True while a native ad load is running. */
    public static boolean nativeAdLoading;
}
