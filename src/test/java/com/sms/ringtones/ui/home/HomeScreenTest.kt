/*
 * Drives the home list of ringtones through a running app and checks three things: each row shows
 * its own tone's number, title, duration, background and play icon; preview playback keeps one
 * player going and releases it when the activity pauses; and the view model publishes the
 * catalogue only after every tone has been read. Each test starts the app through AppDriver, and
 * the shared tearDown finishes it so no activity or player carries into the next test. Rows are
 * fetched through row(), which forces a layout pass so that the holder exists.
 */
package com.sms.ringtones.ui.home

import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.sms.ringtones.AppDriver
import com.sms.ringtones.AppDriver.idleUntil
import com.sms.ringtones.AppDriver.tap
import com.sms.ringtones.MainApplication
import com.sms.ringtones.MediaFacts
import com.sms.ringtones.helpers.adapters.AdapterRingtone
import com.sms.ringtones.ui.fragments.home.HomeFragment
import com.sms.ringtones.ui.fragments.home.HomeViewModel
import com.sms.ringtones.wingtech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @After
    fun tearDown() = AppDriver.finish()

    /** Row [i] of the home list, scrolled into view and laid out. */
    private fun row(home: HomeFragment, i: Int): AdapterRingtone.ToneViewHolder {
        val list = home.binding.recyclerView
        // Scrolling only requests a position. The measure and layout at the list's current size
        // make RecyclerView bind the row now, so findViewHolderForAdapterPosition does not return
        // null and fail the cast.
        list.scrollToPosition(i)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(i) as AdapterRingtone.ToneViewHolder
    }

    /**
     * Robolectric records the resource id a drawable was inflated from, so icons are compared by
     * id rather than by pixels.
     */
    private fun iconOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun catalogueShowsEveryRawToneWithItsOwnDurationAndSize() {
        val activity = AppDriver.start().get()
        val home = AppDriver.loadedHome(activity)
        val tones = home.diComponent.homeViewModel.ringtones
        // The catalogue holds 95 tones, and the distinct-URL count rules out any raw resource
        // being listed twice.
        assertEquals(95, home.mAdapter.itemCount)
        assertEquals(95, tones.map { it.toneUrl }.toSet().size)
        assertEquals("Android SMS", tones.first().toneTitle)
        assertEquals("Whistling SMS", tones.last().toneTitle)
        for (i in tones.indices) {
            val tone = tones[i]
            val shown = row(home, i).binding
            val millis = MediaFacts.durationOf(activity, tone.toneUrl)
            // The shown number is 1-based: index 0 shows "1".
            assertEquals("${i + 1}", shown.itemCount.text.toString())
            assertEquals(tone.toneTitle, shown.titleText.text.toString())
            // The duration is formatted in seconds as a float. For example, 2100 ms gives 2.1f,
            // which the ring_duration string shows as "2.10 s", as asserted after the loop.
            assertEquals(activity.getString(R.string.ring_duration, millis / 1000f), shown.durationText.text.toString())
            // Backgrounds cycle through eight gradients by index: row 0 uses bg_gradient1, row 7
            // uses bg_gradient8, and row 8 wraps back to bg_gradient1.
            val background = activity.resources.getIdentifier("bg_gradient${i % 8 + 1}", "drawable", activity.packageName)
            assertEquals(background, shadowOf(shown.root.background).createdFromResId)
            assertEquals(R.drawable.ic_play, iconOf(shown.btnPlay))
            // The field named toneDurationMili is expected to hold the raw resource's byte count,
            // not a time.
            val size = activity.resources.openRawResource(tone.toneUrl).use { it.readBytes().size }
            assertEquals(size, tone.toneDurationMili)
        }
        // These two checks pin concrete roundings. The second tone, 61 ms long, shows "0.06 s",
        // and the first tone shows "2.10 s".
        assertEquals("0.06 s", row(home, 1).binding.durationText.text.toString())
        assertEquals("2.10 s", row(home, 0).binding.durationText.text.toString())
    }

    @Test
    fun previewPlaysOneToneAtATimeAndStopsWhenTheScreenIsLeft() {
        val controller = AppDriver.start()
        val home = AppDriver.loadedHome(controller.get())

        tap(row(home, 0).binding.btnPlay)
        // The first tap creates the fragment's player, which loops until it is paused or released.
        val first = home.mediaPlayer!!
        assertTrue(first.isPlaying && first.isLooping)
        assertEquals(R.drawable.ic_pause, iconOf(row(home, 0).binding.btnPlay))

        // the same row pauses, then resumes, the same player
        tap(row(home, 0).binding.btnPlay)
        assertFalse(first.isPlaying)
        assertEquals(R.drawable.ic_play, iconOf(row(home, 0).binding.btnPlay))
        tap(row(home, 0).binding.btnPlay)
        assertSame(first, home.mediaPlayer)
        assertTrue(first.isPlaying)
        assertEquals(R.drawable.ic_pause, iconOf(row(home, 0).binding.btnPlay))

        // another row stops the first, puts its icon back and plays its own tone
        tap(row(home, 1).binding.btnPlay)
        val second = home.mediaPlayer!!
        // END is Robolectric's state for a released player, so switching rows releases the old
        // player rather than only pausing it.
        assertEquals(State.END, shadowOf(first).state)
        assertTrue(second.isPlaying)
        assertEquals(R.drawable.ic_play, iconOf(row(home, 0).binding.btnPlay))
        assertEquals(R.drawable.ic_pause, iconOf(row(home, 1).binding.btnPlay))
        // 61 ms is the second tone's length, which proves the new player loaded that row's
        // resource.
        assertEquals(61, second.duration)

        // Pausing the activity must release the current player and reset that row's icon.
        controller.pause()
        assertEquals(State.END, shadowOf(second).state)
        assertEquals(R.drawable.ic_play, iconOf(row(home, 1).binding.btnPlay))
    }

    @Test
    fun catalogueIsPublishedOnlyWhenEveryToneIsRead() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        MediaFacts.register(app)
        // the host cannot read the last tone: the 94 before it are not published either
        val lastTone = "android.resource://${app.packageName}/${R.raw.whistling_sms}"
        // addException makes the shadow retriever throw when it is given this tone's
        // android.resource URI.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(lastTone), IllegalArgumentException("unreadable"))
        val model = HomeViewModel(app)
        var loaded = 0
        model.getAllRingtones { loaded++ }
        // The view model logs under HomeViewModelTAG when the load fails. Waiting for that entry
        // means the background load has ended before the callback count is checked.
        idleUntil { ShadowLog.getLogsForTag("HomeViewModelTAG").isNotEmpty() }
        assertEquals(0, loaded)
        assertTrue(model.ringtones.isEmpty())

        // a later call loads again; once loaded, the list is handed over at once
        ShadowMediaMetadataRetriever.reset()
        MediaFacts.register(app)
        model.getAllRingtones { loaded++ }
        // Loading runs off the calling thread, so the list is still empty right after the call.
        assertTrue(model.ringtones.isEmpty())
        idleUntil { loaded == 1 }
        assertEquals(95, model.ringtones.size)
        // There is no idling between this call and the check, so the count must already be 2 when
        // the call returns.
        model.getAllRingtones { loaded++ }
        assertEquals(2, loaded)
    }
}
