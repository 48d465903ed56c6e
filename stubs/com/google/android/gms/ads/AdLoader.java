// Stand-in for the Google Mobile Ads AdLoader and its Builder (b is the builder's delegate, under
// its shrunk name: z0 native-ad listener, V0 ad listener, h4 native options). A load answers at
// once with a plain test native ad (words only, no icon, nothing fetched), or fails while
// AdRequest.testFailure is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.zzbek;

import v4.a3_2;

public final class AdLoader {
    private final String adUnitId;
    private final Delegate parts;

    AdLoader(String adUnitId, Delegate parts) {
        this.adUnitId = adUnitId;
        this.parts = parts;
    }

    public void loadAd(AdRequest request) {
        Log.d("Ads", "loading native ad " + adUnitId);
        AdListener listener = parts.adListener.a;
        if (AdRequest.testFailure != null) {
            listener.onAdFailedToLoad(new LoadAdError(AdRequest.testFailure));
            return;
        }
        parts.nativeListener.a.onNativeAdLoaded(new NativeAd("Test Ad", "This is a test native ad.",
                "Open", null, null, listener::onAdImpression));
        listener.onAdLoaded();
    }

    public static final class Delegate {
        gu nativeListener;
        a3_2 adListener;
        zzbek options;

        public void z0(gu listener) { nativeListener = listener; }

        public void V0(a3_2 listener) { adListener = listener; }

        public void h4(zzbek nativeAdOptions) { options = nativeAdOptions; }
    }

    public static final class Builder {
        public final Delegate b = new Delegate();
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, b);
        }
    }
}
