// Stand-in for the Google Mobile Ads AdListener: failed to load, impression, loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdImpression();

    public abstract void onAdLoaded();
}
