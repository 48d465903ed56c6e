package com.sms.ringtones.helpers.di

import com.sms.ringtones.adsconfig.admob.AdMobManager
import com.sms.ringtones.helpers.firebase.RemoteConfiguration
import com.sms.ringtones.ui.fragments.home.HomeViewModel
import com.sms.ringtones.ui.fragments.settings.SettingsViewModel

import data.DataSource
import data.DataStore
import data.Helper

import services.Notifier
import services.ServiceHandler
import services.ServiceManager

/**
 * Each property is resolved on first read and then cached for this component's lifetime. Later
 * reads return that same instance.
 */
class DIComponent : qb.a_2 {
    val helper: Helper by lazy {
        // When this component is a qb.b_2, its own b() is used. Otherwise the lookup goes through
        // a(), which throws before Koin is started.
        val component: qb.a_2 = this
        (if (component is qb.b_2) component.b() else (component.a().p as yb.a_2).b).a(Helper::class) as Helper
    }

    /**
     * Kotlin lazy does not store a thrown exception. A read that fails because Koin is not started
     * is retried on the next access.
     */
    val dataSource: DataSource by lazy {
        val component: qb.a_2 = this
        (if (component is qb.b_2) component.b() else (component.a().p as yb.a_2).b).a(DataSource::class) as DataSource
    }

    val settingsViewModel: SettingsViewModel by lazy {
        val component: qb.a_2 = this
        (if (component is qb.b_2) component.b() else (component.a().p as yb.a_2).b).a(SettingsViewModel::class) as SettingsViewModel
    }

    /* Throws when Koin has not been started */
    override fun a(): v2.k_2 {
        val koin = ab.b_2.l0
        if (koin == null) {
            throw IllegalStateException("KoinApplication has not been started")
        } else {
            return koin
        }
    }

    val dataStore: DataStore by lazy {
        val component: qb.a_2 = this
        (if (component is qb.b_2) component.b() else (component.a().p as yb.a_2).b).a(DataStore::class) as DataStore
    }

    val homeViewModel: HomeViewModel by lazy {
        val component: qb.a_2 = this
        (if (component is qb.b_2) component.b() else (component.a().p as yb.a_2).b).a(HomeViewModel::class) as HomeViewModel
    }

    val serviceManager: ServiceManager by lazy {
        val component: qb.a_2 = this
        (if (component is qb.b_2) component.b() else (component.a().p as yb.a_2).b).a(ServiceManager::class) as ServiceManager
    }

    val serviceHandler: ServiceHandler by lazy {
        val component: qb.a_2 = this
        (if (component is qb.b_2) component.b() else (component.a().p as yb.a_2).b).a(ServiceHandler::class) as ServiceHandler
    }

    val remoteConfiguration: RemoteConfiguration by lazy {
        val component: qb.a_2 = this
        (if (component is qb.b_2) component.b() else (component.a().p as yb.a_2).b).a(RemoteConfiguration::class) as RemoteConfiguration
    }

    val adMobHelper: AdMobManager by lazy {
        val component: qb.a_2 = this
        (if (component is qb.b_2) component.b() else (component.a().p as yb.a_2).b).a(AdMobManager::class) as AdMobManager
    }

    val notifier: Notifier by lazy {
        val component: qb.a_2 = this
        (if (component is qb.b_2) component.b() else (component.a().p as yb.a_2).b).a(Notifier::class) as Notifier
    }

}
