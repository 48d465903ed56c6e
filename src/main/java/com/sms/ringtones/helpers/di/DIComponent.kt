@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.sms.ringtones.helpers.di

import com.sms.ringtones.adsconfig.admob.AdMobManager
import com.sms.ringtones.helpers.firebase.RemoteConfiguration
import com.sms.ringtones.ui.fragments.home.HomeViewModel
import com.sms.ringtones.ui.fragments.settings.SettingsViewModel

import ads.AdHelper as ServiceHandler
import ads.AdsManager
import ads.AdsManager as Notifier
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import utils.AppManager as ServiceManager
import utils.NetworkHelper as DataSource
import utils.SharedPrefsHelper as DataStore
import utils.SharedPrefsHelper as Helper

/**
 * Each property is resolved on first read and then cached for this component's lifetime. Later
 * reads return that same instance.
 */
class DIComponent : KoinComponent {
    val helper: Helper by lazy {
        // When this component is a KoinScopeComponent, its own scope is used. Otherwise the lookup
        // goes through getKoin(), which throws before Koin is started.
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<Any>(Helper::class) as Helper
    }

    /**
     * Kotlin lazy does not store a thrown exception. A read that fails because Koin is not started
     * is retried on the next access.
     */
    val dataSource: DataSource by lazy {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<Any>(DataSource::class) as DataSource
    }

    val settingsViewModel: SettingsViewModel by lazy {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<Any>(SettingsViewModel::class) as SettingsViewModel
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

    val dataStore: DataStore by lazy {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<Any>(DataStore::class) as DataStore
    }

    val homeViewModel: HomeViewModel by lazy {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<Any>(HomeViewModel::class) as HomeViewModel
    }

    val serviceManager: ServiceManager by lazy {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<Any>(ServiceManager::class) as ServiceManager
    }

    val serviceHandler: ServiceHandler by lazy {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<Any>(ServiceHandler::class) as ServiceHandler
    }

    val remoteConfiguration: Lazy<RemoteConfiguration> = lazy {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<Any>(RemoteConfiguration::class) as RemoteConfiguration
    }

    val adMobHelper: Lazy<AdMobManager> = lazy {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<Any>(AdMobManager::class) as AdMobManager
    }

    val notifier: Lazy<Notifier> = lazy {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<Any>(Notifier::class) as Notifier
    }

    /** The same ads manager as [notifier], under the name the player's navigation reads. */
    val interstitialAdsManager: Lazy<AdsManager> get() = notifier

}
