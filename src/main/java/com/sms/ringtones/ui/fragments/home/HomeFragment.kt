/*
 * Shows the ringtone list in a one-column grid and tracks which row shows a non-play icon while a
 * tone plays. setupViews wires the adapter and a HomeToneListener, then asks homeViewModel to load
 * ringtones and submits its list once the callback runs. playingPosition and mediaPlayer are
 * shared between setItemIcon and stopMusic, and onPause calls stopMusic, which puts the play icon
 * back on the playing row and releases the player.
 */
package com.sms.ringtones.ui.fragments.home

import ui.home.actions.HomeToneListener
import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sms.ringtones.helpers.adapters.AdapterRingtone
import com.sms.ringtones.ui.fragments.BaseFragment
import com.sms.ringtones.wingtech.R
import app.databinding.FragmentHomeBinding
import logging.ErrorReporter

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    var mediaPlayer: MediaPlayer? = null
    /**
     * Index of the playing row, or -1 when none; both setItemIcon and stopMusic skip the old-row
     * reset at -1.
     */
    var playingPosition = -1
    lateinit var mAdapter: AdapterRingtone

    override fun onPause() {
        super.onPause()
        stopMusic()
    }

    override fun setupViews() {
        mAdapter = AdapterRingtone()
        binding.recyclerView.adapter = mAdapter
        val layoutManager = GridLayoutManager(context, 1)
        binding.recyclerView.layoutManager = layoutManager

        mAdapter.listener = HomeToneListener(this)

        diComponent.homeViewModel.getAllRingtones {
            mAdapter.submitList(diComponent.homeViewModel.ringtones)
            binding.progressBar.visibility = View.GONE
        }
    }

    fun setItemIcon(position: Int, iconRes: Int) {
        // Resets the previously playing row to the play icon first, so only the new row carries
        // iconRes.
        if (playingPosition != -1) {
            mAdapter.currentList[playingPosition].tonePlayImage = R.drawable.ic_play
            mAdapter.notifyItemRangeChanged(playingPosition, 1, null)
        }
        mAdapter.currentList[position].tonePlayImage = iconRes
        mAdapter.notifyItemRangeChanged(position, 1, null)
    }
    fun stopMusic() {
        if (playingPosition != -1) {
            setItemIcon(playingPosition, R.drawable.ic_play)
        }
        try {
            mediaPlayer?.apply {
                stop()
                reset()
                release()
            }
        } catch (e: Exception) {
            // stop() can throw in some player states, so failures are logged instead of thrown and
            // the player is still released.
            ErrorReporter.report("stopMusicTAG", e)
            mediaPlayer?.release()
        }
        // Clearing the reference means later code sees no player rather than a released one.
        mediaPlayer = null
    }

    override fun refreshContent() {
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
