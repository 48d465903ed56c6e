/*
 * Checks the main activity's navigation drawer, its language change and its back handling. The
 * tests read the same shared preferences file that the app writes the chosen language into.
 * openLanguages reaches the language screen through the drawer, and at() reads the nav
 * controller's current destination. settle() advances time while drawing frames, so the drawer's
 * close animation actually finishes before its state is asserted.
 */
package com.sms.ringtones.ui.main

import adapters.AdapterLanguage
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.GravityCompat
import androidx.test.core.app.ApplicationProvider
import com.sms.ringtones.AppDriver
import com.sms.ringtones.AppDriver.fragment
import com.sms.ringtones.ui.activity.MainActivity
import com.sms.ringtones.ui.fragments.languages.FragmentLanguage
import com.sms.ringtones.wingtech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import state.AppState

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * The file name and keys must match the ones the app writes. The tests read them directly
     * instead of going through app code.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE)

    @After
    fun tearDown() = AppDriver.finish()

    /** Draws frames as the device does, so the drawer's slide runs to its end. */
    private fun MainActivity.settle() = repeat(50) {
        // Fifty steps of 20 ms advance one second of main-looper time. Drawing the decor view into
        // a 1x1 bitmap at each step supplies the frames the animation needs to advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Null while the nav controller has no destination.
     */
    private fun MainActivity.at() = navController.currentDestination?.id

    private fun MainActivity.openLanguages(): FragmentLanguage {
        AppDriver.tap(binding.contentNavDrawer.navChangeLanguge)
        assertEquals(R.id.fragmentLanguage, at())
        return fragment()
    }

    @Test
    fun changingTheLanguageRecreatesMainInThatLanguageOnHome() {
        val controller = AppDriver.start()
        val main = controller.get()
        assertEquals("Change language", main.binding.contentNavDrawer.navChangeLanguge.text)
        val screen = main.openLanguages()
        val list = screen.binding.recyclerView
        // Position 3 in the language list is the one stored as "de", as the assertion below
        // confirms.
        AppDriver.tap((list.findViewHolderForAdapterPosition(3) as AdapterLanguage.LanguageViewHolder).itemView)
        AppDriver.tap(screen.binding.btnContinue)

        assertEquals("de", prefs.getString("selectedLanguageCodeSMS", null))
        // Continuing recreates the activity, so the controller now yields a new instance.
        val recreated = controller.get()
        assertTrue(recreated !== main)
        // The recreated activity is expected to land on home and clear the languageChanged flag,
        // with its drawer text now in German.
        AppDriver.idleUntil { recreated.at() == R.id.homeFragment }
        assertFalse(AppState.languageChanged)
        assertEquals("Sprache ändern", recreated.binding.contentNavDrawer.navChangeLanguge.text)
    }

    @Test
    fun continueWithoutATapDoesNothing() {
        val main = AppDriver.start().get()
        val screen = main.openLanguages()
        // With no row tapped, continue leaves both the screen and the stored preference untouched.
        AppDriver.tap(screen.binding.btnContinue)
        assertEquals(R.id.fragmentLanguage, main.at())
        assertFalse(prefs.contains("selectedLanguageCodeSMS"))
    }

    @Test
    fun drawerItemsOpenTheirPagesAndCloseTheDrawer() {
        val main = AppDriver.start().get()
        val drawer = main.binding.contentNavDrawer
        val store = "https://play.google.com/store/apps/details?id=${main.packageName}"
        // Opens the drawer without animation, taps the item, lets the close animation finish and
        // returns the intent the item started.
        fun open(item: View): Intent {
            main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
            AppDriver.tap(item)
            main.settle()
            assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            return shadowOf(main).nextStartedActivity
        }
        assertEquals("mailto:support@example.com", open(drawer.navFeedback).dataString)
        // Share goes through a chooser: the ACTION_SEND intent carrying the store link sits in the
        // chooser's EXTRA_INTENT extra.
        val share = open(drawer.navShareApp).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to store, share.action to share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(store, open(drawer.navRateUs).dataString)
        assertEquals(store, open(drawer.navUpdateApp).dataString)
        assertEquals("https://example.com/privacy-policy", open(drawer.navPrivacyPolicy).dataString)
        assertEquals("1.0", drawer.tvNavVersionName.text)
        // The binding's toolbar is the same view that is registered under R.id.toolbar.
        assertEquals(main.binding.toolbar, main.findViewById<View>(R.id.toolbar))
    }

    @Test
    fun backClosesTheDrawerThenGoesUpThenAsksToExit() {
        val main = AppDriver.start().get()
        main.openLanguages()
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        // The first back only closes the open drawer and leaves the language screen in place.
        main.onBackPressed()
        main.settle()
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertEquals(R.id.fragmentLanguage, main.at())
        // With the drawer closed, back pops to home. A further back on home opens the exit dialog
        // instead of finishing.
        main.onBackPressed()
        assertEquals(R.id.homeFragment, main.at())
        main.onBackPressed()
        assertEquals(R.id.exitDialogFragment, main.at())
    }
}
