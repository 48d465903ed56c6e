/*
 * Handles taps on rows of the home ringtone list: previewing a tone, opening the player, and
 * choosing a tone. The preview state lives on the HomeFragment, namely its media player and
 * playingPosition. togglePreview reads both and always ends by storing the tapped position.
 * Choosing a tone navigates to settings and then decides from shared ad slot and counter state
 * whether to show an interstitial ad.
 */
package ui.home.actions

import ads.AdSlots
import android.media.MediaPlayer
import com.sms.ringtones.helpers.AdCounter
import com.sms.ringtones.ui.activity.MainActivity
import com.sms.ringtones.ui.fragments.home.HomeFragment
import com.sms.ringtones.wingtech.R
import listeners.RingtoneClickListener
import logging.ErrorReporter

class HomeToneListener(private val homeFragment: HomeFragment) : RingtoneClickListener {

    /**
     * Tapping the same row pauses or resumes the existing player, or creates one if none exists.
     * Tapping another row stops the current tone and starts a new looping player. Any exception
     * leads to one retry that stops playback and recreates the player; a second failure is only
     * reported.
     */
    override fun togglePreview(position: Int) {
        val diComponent = homeFragment.diComponent
        try {
            if (homeFragment.playingPosition == position) {
                val mediaPlayer = homeFragment.mediaPlayer
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                        homeFragment.setItemIcon(position, R.drawable.ic_play)
                    } else {
                        mediaPlayer.start()
                        homeFragment.setItemIcon(position, R.drawable.ic_pause)
                    }
                } else {
                    // MediaPlayer.create returns null when it cannot prepare the source, so the
                    // let below then skips starting playback and changing the icon.
                    homeFragment.mediaPlayer = MediaPlayer.create(
                        homeFragment.requireContext(),
                        diComponent.homeViewModel.ringtones[position].toneUrl
                    )
                    homeFragment.mediaPlayer?.let { player ->
                        player.start()
                        player.isLooping = true
                        homeFragment.setItemIcon(position, R.drawable.ic_pause)
                    }
                }
            } else {
                // Stopping first ensures the previous row's tone does not keep playing alongside
                // the new one.
                homeFragment.stopMusic()
                homeFragment.mediaPlayer = MediaPlayer.create(
                    homeFragment.requireActivity(),
                    diComponent.homeViewModel.ringtones[position].toneUrl
                )
                homeFragment.mediaPlayer?.let { mediaPlayer ->
                    mediaPlayer.start()
                    mediaPlayer.isLooping = true
                    homeFragment.setItemIcon(position, R.drawable.ic_pause)
                }
            }
        } catch (e: Exception) {
            try {
                homeFragment.stopMusic()
                homeFragment.mediaPlayer = MediaPlayer.create(
                    homeFragment.requireContext(),
                    diComponent.homeViewModel.ringtones[position].toneUrl
                )
                homeFragment.mediaPlayer?.let { mediaPlayer ->
                    mediaPlayer.start()
                    mediaPlayer.isLooping = true
                    homeFragment.setItemIcon(position, R.drawable.ic_pause)
                }
            } catch (e: Exception) {
                ErrorReporter.report("playMusicTAG", e)
            }
        }
        // The position is stored even when playback failed, so the next tap on this row goes to
        // the same-row branch and tries to resume or create a player.
        homeFragment.playingPosition = position
    }

    override fun navigateToPlayer(position: Int) {
        // Only the list position is passed, so the player screen must resolve the ringtone itself.
        val action = HomeToPlayerAction(position)
        homeFragment.navigateTo(R.id.homeFragment, action)
    }

    override fun selectTone(position: Int) {
        val diComponent = homeFragment.diComponent
        // Navigation happens before the ad check, so an ad shown below appears over the settings
        // screen.
        val action = HomeToSettingsAction(
            diComponent.homeViewModel.ringtones[position]
        )
        homeFragment.navigateTo(R.id.homeFragment, action)

        // Reading the value makes sure the lazily created instance exists
        diComponent.interstitialAdsManager.value

        // When AdSlots.interstitialAd is set, an ad shows on every selection. Otherwise the counter
        // resets to 1 after an ad, so with threshold 3 the checks see 1, 2, 3 and an ad shows on
        // every third selection.
        if (AdSlots.interstitialAd != null) {
            (homeFragment.activity as MainActivity).showInterstitialAd()
            // The counter keeps increasing while an ad is loaded, so it may already be at or above
            // the threshold once the slot empties.
            AdCounter.counter++
        } else if (AdCounter.counter >= AdCounter.threshold) {
            AdCounter.counter = 1
            (homeFragment.activity as MainActivity).showInterstitialAdNow()
        } else {
            AdCounter.counter++
        }
    }
}
