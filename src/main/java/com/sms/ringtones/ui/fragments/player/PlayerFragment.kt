/*
 * Plays ringtones from homeViewModel in a looping MediaPlayer, with next, previous, play/pause,
 * shuffle and seek controls. setupViews reads the starting index from navArgs, waits for the
 * ringtones to load and starts that track. The next, previous and play/pause buttons route through
 * the static playTrack, which toggles pause/resume on the same index or stops and recreates the
 * player for a new one. currentPosition, mediaPlayer, handler and runnable are shared state:
 * playTrack sets the seek bar max in seconds and posts a MultiTaskRunnable after one second, and
 * stopMusic removes that callback before releasing the player.
 */
package com.sms.ringtones.ui.fragments.player

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import concurrent.MultiTaskRunnable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sms.ringtones.helpers.listeners.setSafeOnClickListener
import com.sms.ringtones.ui.fragments.BaseFragment
import com.sms.ringtones.wingtech.R
import app.databinding.FragmentPlayerBinding
import kotlin.jvm.internal.Ref
import logging.ErrorReporter
import nav.PlayerFragmentArgs
import player.nav.PlayerNavigateRunnable
import nav.PlayerSeekBarListener

class PlayerFragment : BaseFragment<FragmentPlayerBinding>(R.layout.fragment_player) {

    private val navArgs by navArgs<PlayerFragmentArgs>()

    var mediaPlayer: MediaPlayer? = null
    /**
     * Index into homeViewModel.ringtones; playTrack compares it with the requested index to choose
     * between toggling and restarting, so it is only updated after the player work.
     */
    var currentPosition = DEFAULT_POSITION
    val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in playTrack each time the seek bar is set up.
     */
    lateinit var runnable: Runnable

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()
        stopMusic()
    }

    override fun setupViews() {
        currentPosition = navArgs.position

        binding.controlMusic.btnNext.setSafeOnClickListener {
            // Wraps around: with 5 ringtones and currentPosition 4, next goes to DEFAULT_POSITION
            // 0.
            playTrack(
                this,
                if (currentPosition + 1 > diComponent.homeViewModel.ringtones.size - 1) {
                    DEFAULT_POSITION
                } else {
                    currentPosition + 1
                }
            )
        }

        binding.controlMusic.btnPrevious.setSafeOnClickListener {
            playTrack(
                this,
                if (currentPosition - 1 < 0) {
                    diComponent.homeViewModel.ringtones.size - 1
                } else {
                    currentPosition - 1
                }
            )
        }
        binding.controlMusic.btnPlayPause.setSafeOnClickListener {
            // The same index makes playTrack toggle pause and resume; -1 falls back to the first
            // track.
            if (currentPosition != -1) {
                playTrack(this, currentPosition)
            } else {
                playTrack(this, DEFAULT_POSITION)
            }
        }

        binding.controlMusic.btnShuffle.setSafeOnClickListener {
            val position = currentPosition.takeIf { it != -1 } ?: DEFAULT_POSITION
            val navController = if (isAdded) findNavController() else null
            // Navigation runs only while the graph is on playerFragment; it waits for the STARTED
            // state and is then posted to the view's queue.
            val active = navController?.currentDestination?.id == R.id.playerFragment

            if (active) {
                lifecycleScope.launchWhenStarted {
                    view?.post(
                        PlayerNavigateRunnable(
                            this@PlayerFragment,
                            position
                        )
                    )
                }
            }
        }
        binding.controlMusic.seekBar.setOnSeekBarChangeListener(
            PlayerSeekBarListener(this)
        )

        // Playback waits for the ringtones to load, since playTrack indexes that list.
        diComponent.homeViewModel.getAllRingtones {
            playTrack(this, currentPosition)
            binding.controlMusic.root.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    fun updateControls(position: Int, iconRes: Int) {
        // isAdded keeps binding from being touched after detach; a position out of range is caught
        // and reported.
        if (isAdded) {
            try {
                binding.controlMusic.btnPlayPause.setImageResource(iconRes)
                binding.controlMusic.elapsedText.text = diComponent.homeViewModel.ringtones[position].toneTitle
            } catch (e: Exception) {
                ErrorReporter.report("dataSetChangedTAG", e)
            }
        }
    }

    fun stopMusic() {
        try {
            if (currentPosition != -1) {
                // Puts the play icon back on the current track before the player is released.
                updateControls(currentPosition, R.drawable.ic_play)
            }
            mediaPlayer?.let { player ->
                handler.removeCallbacks(runnable)
                player.stop()
                player.release()
            }
        } catch (e: Exception) {
            // Failures are reported rather than thrown, and release is still attempted.
            ErrorReporter.report("stopMusicTAG", e)
            mediaPlayer?.release()
        }
        mediaPlayer = null
    }

    override fun refreshContent() {
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Chooses between toggling the loaded track and starting another, then refreshes the seek
         * bar.
         */
        fun playTrack(
            fragment: PlayerFragment,
            position: Int
        ) {
            val diComponent = fragment.diComponent

            try {
                // Example: with currentPosition 2, a request for 2 toggles pause/resume, while 3
                // stops the old player and creates a new one; on first load both equal
                // navArgs.position and mediaPlayer is null, so the create branch starts playback.
                if (fragment.currentPosition == position) {
                    if (fragment.mediaPlayer != null) {
                        fragment.mediaPlayer?.let { mediaPlayer ->
                            if (mediaPlayer.isPlaying) {
                                mediaPlayer.pause()
                                fragment.updateControls(position, R.drawable.ic_play)
                            } else {
                                mediaPlayer.start()
                                fragment.updateControls(position, R.drawable.ic_pause)
                            }
                        }
                    } else {
                        fragment.mediaPlayer = MediaPlayer.create(
                            fragment.requireContext(),
                            diComponent.homeViewModel.ringtones[position].toneUrl
                        )
                        fragment.mediaPlayer?.apply {
                            start()
                            // Looping keeps the tone playing until the user pauses or switches
                            // tracks.
                            isLooping = true
                            fragment.updateControls(position, R.drawable.ic_pause)
                        }
                    }
                } else {
                    // Releases the old player and resets its icon before the new track is created.
                    fragment.stopMusic()
                    fragment.mediaPlayer = MediaPlayer.create(
                        fragment.requireContext(),
                        diComponent.homeViewModel.ringtones[position].toneUrl
                    )
                    fragment.mediaPlayer?.apply {
                        start()
                        isLooping = true
                        fragment.updateControls(position, R.drawable.ic_pause)
                    }
                }
            } catch (e: Exception) {
                // Retry once with a fresh player
                try {
                    // MediaPlayer.create returns null when it fails, in which case apply is
                    // skipped and the controls stay unchanged; a second exception is only
                    // reported.
                    fragment.stopMusic()
                    fragment.mediaPlayer = MediaPlayer.create(
                        fragment.requireContext(),
                        diComponent.homeViewModel.ringtones[position].toneUrl
                    )
                    fragment.mediaPlayer?.apply {
                        start()
                        isLooping = true
                        fragment.updateControls(position, R.drawable.ic_pause)
                    }
                } catch (retryError: Exception) {
                    ErrorReporter.report("playMusicTAG", retryError)
                }
            }
            // Set even when both attempts failed, so the next tap on this index takes the
            // same-index branch, which creates a player when mediaPlayer is null.
            fragment.currentPosition = position
            if (fragment.isAdded) {
                try {
                    // duration is in milliseconds, so a 30000 ms tone gives a max of 30; without a
                    // player the bar falls back to 100.
                    fragment.binding.controlMusic.seekBar.max = if (fragment.mediaPlayer != null) {
                        fragment.mediaPlayer!!.duration / 1000
                    } else {
                        100
                    }
                    // A fresh IntRef is created for each call and handed to the runnable along
                    // with the fragment.
                    val initPb = Ref.IntRef()
                    fragment.runnable =
                        MultiTaskRunnable(
                            initPb,
                            2,
                            fragment
                        )
                    // The first update runs one second after playback starts.
                    fragment.handler.postDelayed(fragment.runnable, 1000)
                } catch (e: Exception) {
                    ErrorReporter.report("initializeSeekBar", e)
                }
            }
        }
    }
}
