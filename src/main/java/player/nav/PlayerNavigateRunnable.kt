package player.nav

import ads.AdSlots
import androidx.navigation.NavController

import androidx.navigation.fragment.findNavController

import com.sms.ringtones.helpers.AdCounter
import com.sms.ringtones.ui.activity.MainActivity
import com.sms.ringtones.ui.fragments.player.PlayerFragment

class PlayerNavigateRunnable(
    val playerFragment: PlayerFragment,
    val position: Int
) : Runnable {
    override fun run() {
        // position must be a valid index into ringtones.
        val itemRingtone = playerFragment.diComponent.homeViewModel.ringtones[position]

        val navController: NavController? =
            if (playerFragment.isAdded) playerFragment.findNavController() else null
        // When playerFragment.isAdded is false, navigation is skipped but the ad counting below still
        // runs.
        navController?.navigate(PlayerToSettingsAction(itemRingtone))

        // Initializes the lazily created ads manager.
        playerFragment.diComponent.interstitialAdsManager.value
        if (AdSlots.interstitialAd != null) {
            (playerFragment.activity as MainActivity).showInterstitialAd()
            AdCounter.counter++
        } else {
            if (AdCounter.counter >= AdCounter.threshold) {
                // With a limit of 3, reaching 3 shows the popup and restarts at 1, so the popup
                // recurs every third run.
                AdCounter.counter = 1
                (playerFragment.activity as MainActivity).showIncentivePopUp()
            } else AdCounter.counter += 1
        }
    }
}
