/*
 * Covers the settings screen that applies a tone as ringtone or notification sound, and the
 * dialogs around it. openSettings starts the app, waits for the home list, records every later
 * destination in visited, and taps a row's next-setting button. The tests then follow the flow
 * through the loading, success, error, permission and exit dialogs, both by destination id and by
 * views inside each dialog. Applying a tone copies its raw resource into the files directory as a
 * .wav named after the tone and points the system default at that file. A shared counter decides
 * when a selection shows an interstitial, as traced in the first test.
 */
package com.sms.ringtones.ui.settings

import android.app.AppOpsManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import ads.AdSlots
import androidx.fragment.app.DialogFragment
import com.sms.ringtones.AppDriver
import com.sms.ringtones.AppDriver.fragment
import com.sms.ringtones.AppDriver.idleUntil
import com.sms.ringtones.AppDriver.tap
import com.sms.ringtones.helpers.AdCounter
import com.sms.ringtones.ui.activity.MainActivity
import com.sms.ringtones.ui.fragments.dialogs.ErrorDialogFragment
import com.sms.ringtones.ui.fragments.dialogs.ExitDialogFragment
import com.sms.ringtones.ui.fragments.dialogs.LoadingDialogFragment
import com.sms.ringtones.ui.fragments.dialogs.PermissionDialogFragment
import com.sms.ringtones.ui.fragments.dialogs.SuccessDialogFragment
import com.sms.ringtones.ui.fragments.home.HomeFragment
import com.sms.ringtones.ui.fragments.player.PlayerFragment
import com.sms.ringtones.ui.fragments.settings.SettingsFragment
import com.sms.ringtones.wingtech.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import settings.navigation.SettingsFragmentArgs
import state.SharedState

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @After
    fun tearDown() = AppDriver.finish()

    /**
     * Set by openSettings, or directly by a test, before any helper that reads it.
     */
    private lateinit var activity: MainActivity
    /**
     * Destination ids in the order they were reached, filled only after openSettings adds its
     * listener.
     */
    private val visited = mutableListOf<Int>()

    /** Opens settings from home row [row] by its next-setting button. */
    private fun openSettings(row: Int): SettingsFragment {
        activity = AppDriver.start().get()
        val list = AppDriver.loadedHome(activity).binding.recyclerView
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        // requireViewById throws if the row has no next-setting button, so a layout change fails
        // here with a clear error.
        tap(list.findViewHolderForAdapterPosition(row)!!.itemView.requireViewById<View>(R.id.btn_next_setting))
        return activity.fragment()
    }

    private fun at() = activity.navController.currentDestination?.id

    /**
     * Finds the shown dialog fragment of type T and a view inside its dialog window.
     */
    private inline fun <reified T : DialogFragment> dialogView(id: Int): View =
        activity.fragment<T>().requireDialog().requireViewById(id)

    /**
     * Real display metrics, used to check dialog sizes as fractions of the full screen.
     */
    private fun screen() = DisplayMetrics().also { activity.display!!.getRealMetrics(it) }

    /**
     * Interstitials are counted from "Ads" log lines whose message contains "shown".
     */
    private fun interstitialsShown() = ShadowLog.getLogsForTag("Ads").count { "shown" in it.msg }

    @Test
    fun everyThirdSelectionOfAToneForSettingsShowsAnInterstitial() {
        // Starting the counter at 1 fixes where the third selection falls. The interstitial slot
        // also starts empty.
        AdCounter.counter = 1
        AdSlots.interstitialAd = null
        val settings = openSettings(1)
        val tones = settings.diComponent.homeViewModel.ringtones
        assertEquals(tones[1], SettingsFragmentArgs.fromBundle(settings.requireArguments()).itemRingtone)
        assertEquals(tones[1].toneTitle, settings.binding.textTitle.text.toString())
        // The first selection raised the counter from 1 to 2 and showed no ad.
        assertEquals(2, AdCounter.counter)
        activity.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity.fragment<HomeFragment>().binding.recyclerView.findViewHolderForAdapterPosition(2)!!
            .itemView.requireViewById<View>(R.id.btn_next_setting))
        // The second selection brings the counter to 3 and still shows no interstitial.
        assertEquals(3, AdCounter.counter)
        assertEquals(0, interstitialsShown())
        activity.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()

        // the player's download is a selection on the same counter: the third one
        tap(activity.fragment<HomeFragment>().binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping the row opened the player for tone 0. Its shuffle button then opens settings for
        // that same tone.
        tap(activity.fragment<PlayerFragment>().binding.controlMusic.btnShuffle)
        assertEquals(R.id.settingsFragment, at())
        assertEquals(tones[0], SettingsFragmentArgs.fromBundle(activity.fragment<SettingsFragment>().requireArguments()).itemRingtone)
        // At the third selection the interstitial is shown once and the counter is reset to 1.
        assertEquals(1, AdCounter.counter)
        assertEquals(1, interstitialsShown())
    }

    @Test
    fun withoutWritePermissionThePermissionDialogOpens() {
        val settings = openSettings(0)
        // Denies the write-settings app op for this uid and package, so the app finds the settings
        // write not permitted.
        shadowOf(activity.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ERRORED)
        tap(settings.binding.btnSetRingtone)
        assertEquals(R.id.permissionDialogFragment, at())
        // The shared permission flag is expected to read false while the dialog is up.
        assertEquals(false, SharedState.permissionFlag.value)
        // Dialog containers are sized to 90% of the real screen width, so a 1080 px screen gives
        // 972.
        assertEquals((screen().widthPixels * 0.9).toInt(), dialogView<PermissionDialogFragment>(R.id.container).layoutParams.width)
        tap(dialogView<PermissionDialogFragment>(R.id.btn_cancel))
        assertEquals(R.id.settingsFragment, at())

        tap(settings.binding.btnSetNotification)
        // Proceed sends the user to the system page for this package's write-settings permission
        // in a new task, and leaves settings showing.
        tap(dialogView<PermissionDialogFragment>(R.id.btn_proceed))
        val page = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", page.action)
        assertEquals(Uri.parse("package:" + activity.packageName), page.data)
        assertTrue(page.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals(R.id.settingsFragment, at())
        // Without permission, no copy of the tone is written.
        assertFalse(File(activity.filesDir, "android_sms.wav").exists())
    }

    @Test
    fun toneIsCopiedOutAndSetAsRingtoneThenAsNotificationSound() {
        val settings = openSettings(0)
        val copy = File(activity.filesDir, "android_sms.wav")
        tap(settings.binding.btnSetRingtone)
        idleUntil { at() == R.id.successDialogFragment }
        // The flow shows the loading dialog, returns to settings when loading ends, then shows the
        // success dialog.
        assertEquals(listOf(R.id.loadingDialogFragment, R.id.settingsFragment, R.id.successDialogFragment), visited.takeLast(3))
        // The loading dialog must be removed from the fragment's children, not just hidden.
        assertTrue(activity.fragment<SettingsFragment>().childFragmentManager.fragments.none { it is LoadingDialogFragment })
        val raw = activity.resources.openRawResource(R.raw.android_sms).use { it.readBytes() }
        // The copy must match the raw resource byte for byte.
        assertTrue(raw.contentEquals(copy.readBytes()))
        // The default ringtone points at the copied file through a file URI.
        assertEquals(Uri.fromFile(copy), RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE))
        assertEquals("Android SMS is now your ringtone", dialogView<SuccessDialogFragment>(R.id.message).let { (it as TextView).text.toString() })
        assertEquals((screen().widthPixels * 0.9).toInt(), dialogView<SuccessDialogFragment>(R.id.container).layoutParams.width)
        tap(dialogView<SuccessDialogFragment>(R.id.btn_done))
        assertEquals(R.id.settingsFragment, at())

        // The same copied file also becomes the notification sound.
        tap(settings.binding.btnSetNotification)
        idleUntil { at() == R.id.successDialogFragment }
        assertEquals(Uri.fromFile(copy), RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION))
        assertEquals("Android SMS is now your notification sound",
            (dialogView<SuccessDialogFragment>(R.id.message) as TextView).text.toString())
    }

    @Test
    fun failedCopyOpensTheErrorDialog() {
        val settings = openSettings(0)
        // a directory where the copy should go: the copy cannot be written
        File(activity.filesDir, "android_sms.wav").mkdirs()
        tap(settings.binding.btnSetRingtone)
        idleUntil { at() == R.id.errorDialogFragment }
        // Three entries back is the loading dialog, which comes before the return to settings and
        // the error dialog.
        assertEquals(R.id.loadingDialogFragment, visited[visited.size - 3])
        // A failed copy leaves the default ringtone unset.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE))
        tap(activity.fragment<ErrorDialogFragment>().requireDialog().requireViewById<View>(R.id.btn_got_it))
        assertEquals(R.id.settingsFragment, at())
    }

    @Test
    fun exitDialogClosesRatesOrEnds() {
        activity = AppDriver.start().get()
        AppDriver.loadedHome(activity)
        // Back on home opens the exit dialog. Idling lets the navigation and the dialog's display
        // complete.
        @Suppress("DEPRECATION") activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val container = dialogView<ExitDialogFragment>(R.id.container)
        assertEquals((screen().widthPixels * 0.9).toInt(), container.layoutParams.width)
        // The exit dialog is 90% of the screen wide and 30% of it high.
        assertEquals((screen().heightPixels * 0.3).toInt(), container.layoutParams.height)
        tap(dialogView<ExitDialogFragment>(R.id.btn_cancel))
        assertEquals(R.id.homeFragment, at())

        @Suppress("DEPRECATION") activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Rate opens the store page for this package and keeps the app on home.
        tap(dialogView<ExitDialogFragment>(R.id.btn_rate))
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName),
            shadowOf(activity).nextStartedActivity.data)
        assertEquals(R.id.homeFragment, at())

        @Suppress("DEPRECATION") activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        tap(dialogView<ExitDialogFragment>(R.id.btn_exit))
        // Exit finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
