// Stand-in for the Google Mobile Ads interstitial (not served): a load answers at once with a plain
// test interstitial (nothing fetched), or with AdRequest.testFailure; show only logs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        if (AdRequest.testFailure != null) {
            callback.onAdFailedToLoad(new LoadAdError(AdRequest.testFailure));
        } else {
            callback.onAdLoaded(new InterstitialAd(adUnitId));
        }
    }

    public void show(Activity activity) {
        Log.d("Ads", "test interstitial " + adUnitId + " shown over " + activity.getLocalClassName());
    }
}
