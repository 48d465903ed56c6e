/*
 * Opens the player from the first home row and exercises its controls. The player fragment holds
 * one MediaPlayer at a time, plus a handler runnable that moves the seek bar once per second. The
 * test checks seeking, pause and resume on the same instance, wrap-around across the 95 tones, and
 * that leaving the screen releases the player and removes the tick.
 */
package com.sms.ringtones.ui.player

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sms.ringtones.AppDriver
import com.sms.ringtones.AppDriver.fragment
import com.sms.ringtones.AppDriver.tap
import com.sms.ringtones.ui.fragments.player.PlayerFragment
import com.sms.ringtones.wingtech.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer.State

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {

    @After
    fun tearDown() = AppDriver.finish()

    private fun iconOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun rowOpensThePlayerThatPlaysSeeksAndWrapsAround() {
        val activity = AppDriver.start().get()
        val list: RecyclerView = AppDriver.loadedHome(activity).binding.recyclerView
        // Tapping the whole row, not its play button, navigates to the player.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(R.id.playerFragment, activity.navController.currentDestination?.id)

        val player = activity.fragment<PlayerFragment>()
        val controls = player.binding.controlMusic
        val first = player.mediaPlayer!!
        assertTrue(first.isPlaying && first.isLooping)
        // Here the elapsed-text view shows the tone title.
        assertEquals("Android SMS", controls.elapsedText.text.toString())
        assertEquals(R.drawable.ic_pause, iconOf(controls.btnPlayPause))
        assertEquals(View.VISIBLE, controls.root.visibility)
        assertEquals(View.VISIBLE, player.binding.contentLayout.visibility)
        assertEquals(View.GONE, player.binding.progressBar.visibility)
        // the first tone lasts 2.1 s: the bar counts whole seconds and follows playback each second
        assertEquals(2, controls.seekBar.max)
        // Only the tick moves the bar, so one second of looper time must pass before progress
        // reads 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(1, controls.seekBar.progress)
        // Simulates a user drag to 0 with fromUser set to true. After idling, the player has been
        // seeked to the start.
        shadowOf(controls.seekBar).onSeekBarChangeListener.onProgressChanged(controls.seekBar, 0, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, first.currentPosition)

        tap(controls.btnPlayPause)
        assertFalse(first.isPlaying)
        assertEquals(R.drawable.ic_play, iconOf(controls.btnPlayPause))
        tap(controls.btnPlayPause)
        assertSame(first, player.mediaPlayer)
        assertTrue(first.isPlaying)

        // previous before the first goes to the last, next after the last to the first
        tap(controls.btnPrevious)
        assertEquals(State.END, shadowOf(first).state)
        // Index 94 is the last of the 95 tones.
        assertEquals(94, player.currentPosition)
        assertEquals("Whistling SMS", controls.elapsedText.text.toString())
        assertTrue(player.mediaPlayer!!.isPlaying)
        tap(controls.btnNext)
        // Next from index 94 wraps back to index 0.
        assertEquals(0, player.currentPosition)
        assertEquals("Android SMS", controls.elapsedText.text.toString())

        // leaving the screen stops the tone and the tick
        val last = player.mediaPlayer!!
        // popBackStack only schedules the fragment's teardown. Idling the looper runs that
        // teardown before the checks.
        activity.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(State.END, shadowOf(last).state)
        assertFalse(player.handler.hasCallbacks(player.runnable))
    }
}
