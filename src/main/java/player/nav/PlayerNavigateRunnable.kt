package player.nav

import ads.AdSlots
import androidx.navigation.NavController

import ads.appAdsCounter
import ads.appAdsLimit
import androidx.navigation.fragment.findNavController

import com.sms.ringtones.helpers.datamodel.RingtoneModel
import com.sms.ringtones.ui.activity.MainActivity
import com.sms.ringtones.ui.fragments.player.PlayerFragment

class PlayerNavigateRunnable(
    val playerFragment: PlayerFragment,
    val position: Int
) : Runnable {
    override fun run() {
        // Throws if the item at position is not a RingtoneModel, and position must be a valid
        // index into ringtones.
        val itemRingtone = playerFragment.diComponent.homeViewModel.ringtones[position] as RingtoneModel

        val navController: NavController? =
            if (playerFragment.isAdded) playerFragment.findNavController() else null
        // When playerFragment.isAdded is false, navigation is skipped but the ad counting below still
        // runs.
        navController?.navigate(PlayerToSettingsAction(itemRingtone))

        // Initializes the lazily created ads manager.
        playerFragment.diComponent.interstitialAdsManager.value
        if (AdSlots.interstitialAd != null) {
            (playerFragment.activity as MainActivity).showInterstitialAd()
            appAdsCounter++
        } else {
            if (appAdsCounter >= appAdsLimit) {
                // With a limit of 3, reaching 3 shows the popup and restarts at 1, so the popup
                // recurs every third run.
                appAdsCounter = 1
                (playerFragment.activity as MainActivity).showIncentivePopUp()
            } else appAdsCounter += 1
        }
    }
}
