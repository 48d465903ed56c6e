package com.sms.ringtones.adsconfig.admob

import android.app.Activity
import android.util.Log
import androidx.activity.p_2
import callbacks.AdLoadCallback
import com.sms.ringtones.wingtech.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdMobManager {
    val logTag = "AdMobManager"
    val tag: String get() = logTag

    /**
     * Starts loading the native ad that the first-run language screen shows from p_2.s. A load
     * already running (p_2.u) is not started again.
     */
    fun loadNativeAd(activity: Activity) {
        if (p_2.u) return
        p_2.u = true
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
        CoroutineScope(Dispatchers.Main.immediate).launch {
            NativeAdLoader(activity, activity.getString(R.string.admob_native_id), this@AdMobManager, callback)
                .invokeSuspend()
        }
    }
}
