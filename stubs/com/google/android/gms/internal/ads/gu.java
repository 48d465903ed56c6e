// Stand-in for the Google Mobile Ads native-ad-loaded listener wrapper (shrunk name): a is the listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class gu {
    public final NativeAd.OnNativeAdLoadedListener a;

    public gu(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
