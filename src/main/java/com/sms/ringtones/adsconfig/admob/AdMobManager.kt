/*
 * Starts the native ad load for the first-run language screen and hands the loader this manager
 * and a callback. The shared AdSlots.nativeAdLoading flag makes a second call return early while a
 * load is running.
 */
package com.sms.ringtones.adsconfig.admob

import android.app.Activity
import android.util.Log
import ads.AdSlots
import callbacks.AdLoadCallback
import com.sms.ringtones.wingtech.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdMobManager {
    val logTag = "AdMobManager"
    val tag: String get() = logTag

    /**
     * Starts loading the native ad that the first-run language screen shows from
     * AdSlots.nativeAd. A load already running (AdSlots.nativeAdLoading) is not started again.
     */
    fun loadNativeAd(activity: Activity) {
        if (AdSlots.nativeAdLoading) return
        AdSlots.nativeAdLoading = true
        // This callback only logs each outcome under logTag; it does not touch AdSlots itself.
        val callback = object : AdLoadCallback {
            override fun onAdFailed(message: String) {
                Log.w(logTag, "native ad not loaded: $message")
            }

            override fun onAdImpression() {
                Log.d(logTag, "native ad shown")
            }

            override fun onAdLoaded() {
                Log.d(logTag, "native ad ready")
            }
        }
        // Dispatchers.Main.immediate starts the coroutine at once when called on the main thread,
        // rather than posting it to run later.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            NativeAdLoader(activity, activity.getString(R.string.admob_native_id), this@AdMobManager, callback)
                .invokeSuspend()
        }
    }
}
