/*
 * Builds and sends one AdMob native ad request for the given activity and ad unit. It registers a
 * NativeAdSlotListener, an event listener and an options object on a single builder before
 * building the loader. Load results go to the supplied AdLoadCallback and reset the shared
 * AdSlots.nativeAd and AdSlots.nativeAdLoading fields. Each registration step only logs a
 * RemoteException, so a failed step still lets the request go out.
 */
package com.sms.ringtones.adsconfig.admob

import ads.AdSlots
import ads.NativeAdSlotListener

import android.app.Activity
import android.os.RemoteException
import android.util.Log

import callbacks.AdLoadCallback

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.e00
import com.google.android.gms.internal.ads.gu
import com.google.android.gms.internal.ads.zzbek

import v4.a3_2

class NativeAdLoader(
    private val activity: Activity,
    private val adUnitId: String,
    private val adListener: AdMobManager,
    private val callback: AdLoadCallback
) {

    /**
     * Nothing here suspends: the function returns once loadAd has been issued, and results arrive
     * later through the listener callbacks.
     */
    suspend fun invokeSuspend(): Unit {
        val builder = AdLoader.Builder(activity, adUnitId)
        val adLoader = builder.b
        val nativeAdLoadedListener = NativeAdSlotListener()
        try {
            adLoader.z0(
                gu(nativeAdLoadedListener)
            )
        } catch (e: RemoteException) {
            e00.h("Failed to add google native ad listener", e)
        }
        // Failure clears AdSlots.nativeAd and AdSlots.nativeAdLoading; impression clears only
        // AdSlots.nativeAd; load clears only AdSlots.nativeAdLoading.
        // Keep these in step if the callbacks change.
        val abstractAdListener = object : AdListener() {
            // The SDK error message is passed to the caller before both slot fields are reset.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val message = loadAdError.message
                Log.e(adListener.tag, "admob native onAdFailedToLoad: $message")
                callback.onAdFailed(message)
                AdSlots.nativeAd = null
                AdSlots.nativeAdLoading = false
            }

            // Only the held ad is cleared here; nativeAdLoading keeps whatever value it had.
            override fun onAdImpression() {
                Log.d(adListener.tag, "admob native onAdImpression")
                callback.onAdImpression()
                AdSlots.nativeAd = null
            }

            // The loading flag is reset before the caller is told, so callback code already sees
            // it as false.
            override fun onAdLoaded() {
                Log.d(adListener.tag, "admob native onAdLoaded")
                AdSlots.nativeAdLoading = false
                callback.onAdLoaded()
            }
        }
        try {
            adLoader.V0(a3_2(abstractAdListener))
        } catch (e2: RemoteException) {
            e00.h("Failed to set AdListener.", e2)
        }
        try {
            adLoader.h4(
                zzbek(
                    4,
                    false,
                    -1,
                    false,
                    1,
                    null,
                    false,
                    0,
                    0,
                    false
                )
            )
        } catch (e: RemoteException) {
            e00.h("Failed to specify native ad options", e)
        }

        // The loader is built only after all three registrations, and it sends a default AdRequest
        // with no extras.
        val adLoaderBuilt = builder.build()
        val requestBuilder = AdRequest.Builder()
        adLoaderBuilt.loadAd(requestBuilder.build())
    }
}
