package com.sms.ringtones.adsconfig.admob

import ads.AdSlots
import ads.NativeAdSlotListener

import android.app.Activity
import android.os.RemoteException
import android.util.Log

import callbacks.AdLoadCallback

import com.google.android.gms.internal.ads.e00
import com.google.android.gms.internal.ads.gu
import com.google.android.gms.internal.ads.zzbek

import p4.h_2

import v4.a3_2

class NativeAdLoader(
    private val activity: Activity,
    private val adUnitId: String,
    private val adListener: AdMobManager,
    private val callback: AdLoadCallback
) {

    /**
     * Each builder step catches its own RemoteException and logs it, so a failed listener or
     * options call does not stop the load request.
     */
    suspend fun invokeSuspend(): Unit {
        val builder = p4.b_2.a_2(activity, adUnitId)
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
        val abstractAdListener = object : p4.a_2() {
            override fun b(loadAdError: h_2) {
                val message = loadAdError.r as String
                Log.e(adListener.tag, "admob native onAdFailedToLoad: $message")
                callback.onAdFailed(message)
                AdSlots.nativeAd = null
                AdSlots.nativeAdLoading = false
            }

            override fun c() {
                Log.d(adListener.tag, "admob native onAdImpression")
                callback.onAdImpression()
                AdSlots.nativeAd = null
            }

            override fun d() {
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

        // The loader is built only after both listeners and the options are set, so all of them
        // apply to this load.
        val adLoaderBuilt = builder.a()
        val requestBuilder = p4.c_2.a_2()
        adLoaderBuilt.a(p4.c_2(requestBuilder))
    }
}
