/*
 * Gives classes outside Koin lazy access to app services held in the global Koin container. Each
 * property resolves its type through getKoin() from GlobalContext, so nothing is looked up until a
 * property is first read. Most properties are plain delegated properties. remoteConfiguration,
 * adMobHelper and interstitialAdsManager are exposed as Lazy objects that callers must unwrap with
 * value.
 */
package com.sms.ringtones.helpers.di

import com.sms.ringtones.adsconfig.admob.AdMobManager
import com.sms.ringtones.helpers.firebase.RemoteConfiguration
import com.sms.ringtones.ui.fragments.home.HomeViewModel
import com.sms.ringtones.ui.fragments.settings.SettingsViewModel

import ads.AdHelper
import ads.AdsManager
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import utils.AppManager
import utils.NetworkHelper
import utils.SharedPrefsHelper

class DIComponent : KoinComponent {
    val helper: SharedPrefsHelper by lazy {
        // Koin's get() looks up through getKoin(), which throws before Koin is started.
        get<SharedPrefsHelper>()
    }

    val dataSource: NetworkHelper by lazy {
        get<NetworkHelper>()
    }

    val settingsViewModel: SettingsViewModel by lazy {
        get<SettingsViewModel>()
    }

    /* Throws when Koin has not been started */
    override fun getKoin(): Koin {
        val koin = GlobalContext.getOrNull()
        if (koin == null) {
            throw IllegalStateException("KoinApplication has not been started")
        } else {
            return koin
        }
    }

    /**
     * This resolves the same SharedPrefsHelper type as helper, but through its own lazy, so it is
     * a separate lookup; whether both share one instance depends on the Koin definition.
     */
    val dataStore: SharedPrefsHelper by lazy {
        get<SharedPrefsHelper>()
    }

    val homeViewModel: HomeViewModel by lazy {
        get<HomeViewModel>()
    }

    val serviceManager: AppManager by lazy {
        get<AppManager>()
    }

    val serviceHandler: AdHelper by lazy {
        get<AdHelper>()
    }

    /**
     * Held as a Lazy, so reading the field does not trigger the lookup; only reading .value does.
     */
    val remoteConfiguration: Lazy<RemoteConfiguration> = lazy {
        get<RemoteConfiguration>()
    }

    val adMobHelper: Lazy<AdMobManager> = lazy {
        get<AdMobManager>()
    }

    val interstitialAdsManager: Lazy<AdsManager> = lazy {
        get<AdsManager>()
    }

}
