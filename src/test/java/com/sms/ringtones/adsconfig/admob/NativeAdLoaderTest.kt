/*
 * Checks how native ads are loaded into the shared AdSlots and what the callback hears, in order:
 * a loaded event, an impression event and a failure message. AdSlots and the test failure switch
 * on AdRequest are static, so a reset after each test keeps one test from leaking state into the
 * next. Load results are checked right after the call returns, inside runBlocking. An impression
 * happens when the ad is bound to an inflated NativeAdView, and that clears the slot.
 */
package com.sms.ringtones.adsconfig.admob

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import ads.AdSlots
import callbacks.AdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView
import com.sms.ringtones.wingtech.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeAdLoaderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Callback events are recorded in arrival order, so the assertions check the sequence as well
     * as the count.
     */
    private val events = mutableListOf<String>()
    private val callback = object : AdLoadCallback {
        override fun onAdFailed(message: String) { events += "failed: $message" }
        override fun onAdImpression() { events += "impression" }
        override fun onAdLoaded() { events += "loaded" }
    }

    /**
     * runBlocking drives the loader's suspending step to the end on the test thread before
     * returning.
     */
    private fun load() = runBlocking {
        NativeAdLoader(activity, "unit", AdMobManager(), callback).invokeSuspend()
    }

    @After
    fun clear() {
        com.google.android.gms.ads.AdRequest.testFailure = null
        AdSlots.nativeAd = null
        AdSlots.nativeAdLoading = false
    }

    @Test
    fun managerLoadFillsTheSlotWithAWordsOnlyAd() {
        AdMobManager().loadNativeAd(activity)
        val ad = AdSlots.nativeAd!!
        assertEquals("Test Ad", ad.headline)
        assertNull(ad.icon)
        assertFalse(AdSlots.nativeAdLoading)
    }

    @Test
    fun loadedAdIsShownOnceThenItsImpressionClearsTheSlot() {
        // The loading flag is set by hand first, so a successful load is seen clearing it.
        AdSlots.nativeAdLoading = true
        load()
        assertEquals(listOf("loaded"), events)
        assertFalse(AdSlots.nativeAdLoading)
        val adView = LayoutInflater.from(activity).inflate(R.layout.admob_native_medium, null) as NativeAdView
        // Binding the ad to a view produces the impression, and the slot is expected to be empty
        // right after.
        adView.setNativeAd(AdSlots.nativeAd!!)
        assertEquals(listOf("loaded", "impression"), events)
        assertNull(AdSlots.nativeAd)
    }

    @Test
    fun failedLoadReportsTheMessageAndClearsBothSlots() {
        // A first successful load fills the slot, so the failing load that follows must clear both
        // a filled slot and a set loading flag.
        load()
        AdSlots.nativeAdLoading = true
        com.google.android.gms.ads.AdRequest.testFailure = "No fill"
        load()
        assertEquals(listOf("loaded", "failed: No fill"), events)
        assertNull(AdSlots.nativeAd)
        assertFalse(AdSlots.nativeAdLoading)
    }
}
