package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stores each loaded native ad in the shared slot AdSlots.nativeAd. */
public final class NativeAdSlotListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdSlots.nativeAd = nativeAd;
    }
}
