package com.sms.ringtones.adsconfig.admob

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import androidx.activity.p_2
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
    private val events = mutableListOf<String>()
    private val callback = object : AdLoadCallback {
        override fun onAdFailed(message: String) { events += "failed: $message" }
        override fun onAdImpression() { events += "impression" }
        override fun onAdLoaded() { events += "loaded" }
    }

    private fun load() = runBlocking {
        NativeAdLoader(activity, "unit", AdMobManager(), callback).invokeSuspend()
    }

    @After
    fun clear() {
        com.google.android.gms.ads.AdRequest.testFailure = null
        p_2.s = null
        p_2.u = false
    }

    @Test
    fun managerLoadFillsTheSlotWithAWordsOnlyAd() {
        AdMobManager().loadNativeAd(activity)
        val ad = p_2.s!!
        assertEquals("Test Ad", ad.headline)
        assertNull(ad.icon)
        assertFalse(p_2.u)
    }

    @Test
    fun loadedAdIsShownOnceThenItsImpressionClearsTheSlot() {
        p_2.u = true
        load()
        assertEquals(listOf("loaded"), events)
        assertFalse(p_2.u)
        val adView = LayoutInflater.from(activity).inflate(R.layout.admob_native_medium, null) as NativeAdView
        adView.setNativeAd(p_2.s!!)
        assertEquals(listOf("loaded", "impression"), events)
        assertNull(p_2.s)
    }

    @Test
    fun failedLoadReportsTheMessageAndClearsBothSlots() {
        load()
        p_2.u = true
        com.google.android.gms.ads.AdRequest.testFailure = "No fill"
        load()
        assertEquals(listOf("loaded", "failed: No fill"), events)
        assertNull(p_2.s)
        assertFalse(p_2.u)
    }
}
