// Stand-in for the Google Mobile Ads native ad (not served): a plain ad of words, nothing fetched.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final String advertiser;
    private final Runnable onImpression;

    public NativeAd(String headline, String body, String callToAction, Image icon, String advertiser,
                    Runnable onImpression) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.advertiser = advertiser;
        this.onImpression = onImpression;
    }

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public Image getIcon() { return icon; }

    public String getAdvertiser() { return advertiser; }

    /** Reports the impression to the ad's listener (NativeAdView.setNativeAd shows the ad). */
    public void recordImpression() { onImpression.run(); }
}
