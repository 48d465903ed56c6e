/*
 * Sets up the app when its process starts: it forces the light theme, then starts Koin with five
 * modules. Most definitions are singletons shared app-wide, while the two ad helpers are built
 * fresh each time they are injected. Koin must be started here before any component asks for a
 * dependency.
 */
package com.sms.ringtones

import android.app.Application
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatDelegate
import ads.AdHelper
import ads.AdLoader
import ads.AdsManager
import com.sms.ringtones.adsconfig.admob.AdMobManager
import com.sms.ringtones.helpers.firebase.RemoteConfiguration
import com.sms.ringtones.ui.fragments.home.HomeViewModel
import com.sms.ringtones.ui.fragments.settings.SettingsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import network.ConnectivityChecker
import utils.AppManager
import utils.NetworkHelper
import utils.SharedPrefsHelper

class MainApplication : Application() {

    val viewModelsModule = module {
        // Declared with single, so every injection gets the same view model built with the
        // Application, not one per screen.
        single { HomeViewModel(this@MainApplication) }
        single { SettingsViewModel(this@MainApplication) }
    }

    val managerModule = module {
        single { AppManager(this@MainApplication) }
    }

    val utilsModule = module {
        single {
            SharedPrefsHelper(
                getSharedPreferences(
                    "AppSharedPrefs",
                    MODE_PRIVATE
                )
            )
        }
        single {
            NetworkHelper(
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            )
        } bind ConnectivityChecker::class
    }

    val firebaseModule = module {
        // The get() argument is resolved from the registered definitions when RemoteConfiguration
        // is first requested.
        single { RemoteConfiguration(get()) }
    }

    val adsModule = module {
        single { AdsManager() }
        single { AdMobManager() }
        // Unlike single, factory builds a new AdLoader for every request.
        factory { AdLoader() }
        factory { AdHelper() }
    }

    override fun onCreate() {
        super.onCreate()
        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        startKoin {
            androidContext(this@MainApplication)
            modules(
                listOf(viewModelsModule, managerModule, utilsModule, firebaseModule, adsModule)
            )
        }
    }
}
