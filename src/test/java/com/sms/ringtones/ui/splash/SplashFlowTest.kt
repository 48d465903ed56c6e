/*
 * Launches the splash activity on a fixed 400x1000 dp screen. It checks how the activity picks its
 * first screen, how the first-run language screen stores a choice and opens the main activity, and
 * how a returning launch loads the catalogue before moving on. The tests seed the same shared
 * preferences the app reads. They then inspect the splash nav host and Robolectric's record of
 * started activities.
 */
package com.sms.ringtones.ui.splash

import adapters.AdapterLanguage
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdRequest
import com.orbitalsonic.sonicfcm.SonicFCM
import com.sms.ringtones.AppDriver
import com.sms.ringtones.MediaFacts
import com.sms.ringtones.helpers.firebase.RemoteConfiguration
import com.sms.ringtones.ui.activity.MainActivity
import com.sms.ringtones.ui.activity.SplashActivity
import com.sms.ringtones.ui.fragments.home.HomeViewModel
import com.sms.ringtones.ui.fragments.splash.FragmentSplashLanguage
import com.sms.ringtones.wingtech.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A fixed screen size keeps the language list and the ad slot laid out the same way in every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SplashFlowTest {

    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE)

    @After
    fun tearDown() = AppDriver.finish()

    /**
     * setup() takes the activity through create, start, resume and visible.
     */
    private fun launch(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun SplashActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.fcv_container_splash) as NavHostFragment)
            .navController.currentDestination?.id

    /**
     * Idling first lets pending navigation finish. single() then fails unless the nav host shows
     * exactly one fragment.
     */
    private fun SplashActivity.languageScreen() =
        shadowOf(Looper.getMainLooper()).idle().let { (supportFragmentManager.findFragmentById(R.id.fcv_container_splash) as NavHostFragment)
            .childFragmentManager.fragments.single() as FragmentSplashLanguage }

    private fun RecyclerView.row(position: Int) =
        findViewHolderForAdapterPosition(position) as AdapterLanguage.LanguageViewHolder

    /**
     * A row counts as chosen when its thumbnail is visible. Every row must be laid out, because
     * row() casts each holder.
     */
    private fun RecyclerView.marked() =
        (0 until adapter!!.itemCount).filter { row(it).binding.thumbnail.visibility == View.VISIBLE }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so a second call only sees
     * later starts.
     */
    private fun SplashActivity.startedMain() =
        shadowOf(this).nextStartedActivity?.component?.className == MainActivity::class.java.name && isFinishing

    @Test
    fun startChoosesTheFirstScreenByTheStoredFlag() {
        val firstRun = launch()
        // The splash launch is expected to have set up the Koin container with a
        // RemoteConfiguration.
        assertNotNull(GlobalContext.get().get<RemoteConfiguration>())
        assertEquals(R.id.fragmentSplashStart, firstRun.destination())
        // The launch subscribes to a messaging topic named after the package.
        assertTrue(firstRun.packageName in SonicFCM.topics)

        // A missing flag and a true flag both lead to the start screen. Only false skips to the
        // plain splash.
        prefs.edit().putBoolean("showFirstScreenSMS", true).commit()
        assertEquals(R.id.fragmentSplashStart, launch().destination())
        prefs.edit().putBoolean("showFirstScreenSMS", false).commit()
        assertEquals(R.id.fragmentSplash, launch().destination())
    }

    @Test
    fun firstRunStoresTheTappedLanguageAndOpensMain() {
        val splash = launch()
        val screen = splash.languageScreen()
        val list = screen.binding.languageRecyclerView
        // With no stored language, row 0 is marked by default.
        assertEquals(listOf(0), list.marked())
        assertEquals(View.VISIBLE, screen.binding.adContainer.visibility)
        assertTrue(screen.binding.adContainer.findViewById<TextView>(R.id.ad_headline).text.isNotEmpty())

        AppDriver.tap(list.row(1).itemView)
        // The mark moves asynchronously, so the test waits until only row 1 is marked.
        AppDriver.idleUntil { list.marked() == listOf(1) }
        // On this screen the title text acts as the continue control.
        AppDriver.tap(screen.binding.titleText)

        assertEquals("es", prefs.getString("selectedLanguageCodeSMS", null))
        // Continuing clears the first-run flag, so the next launch skips the language screen.
        assertFalse(prefs.getBoolean("showFirstScreenSMS", true))
        assertTrue(splash.startedMain())
    }

    @Test
    fun languageScreenHidesTheAdSlotWhenNoAdLoaded() {
        // A test failure reason makes the ad load fail. It is cleared in finally so that later
        // tests load normally.
        AdRequest.testFailure = "no fill"
        try {
            assertEquals(View.GONE, launch().languageScreen().binding.adContainer.visibility)
        } finally {
            AdRequest.testFailure = null
        }
    }

    @Test
    fun continueWithoutATapKeepsTheStoredLanguage() {
        prefs.edit().putString("selectedLanguageCodeSMS", "fr").commit()
        val splash = launch()
        val screen = splash.languageScreen()
        // The stored code "fr" marks row 2.
        assertEquals(listOf(2), screen.binding.languageRecyclerView.marked())

        AppDriver.tap(screen.binding.titleText)

        assertEquals("fr", prefs.getString("selectedLanguageCodeSMS", null))
        assertFalse(prefs.getBoolean("showFirstScreenSMS", true))
        assertTrue(splash.startedMain())
    }

    @Test
    fun returningSplashLoadsTheCatalogueThenOpensMainAfterHalfASecond() {
        MediaFacts.register(ApplicationProvider.getApplicationContext())
        prefs.edit().putBoolean("showFirstScreenSMS", false).commit()
        val splash = launch()

        // At 400 ms main has not started, and by 600 ms it has, so the delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(splash.startedMain())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(splash.startedMain())
        // The Koin-held view model ends up with all 95 tones.
        AppDriver.idleUntil { GlobalContext.get().get<HomeViewModel>().ringtones.size == 95 }
    }
}
