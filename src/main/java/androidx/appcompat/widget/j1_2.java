package androidx.appcompat.widget;

import androidx.activity.p_2;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stores each loaded native ad in the shared slot p_2.s. */
public final class j1_2 implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        p_2.s = nativeAd;
    }
}
