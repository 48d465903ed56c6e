/*
 * Sets up the main screen by binding the layout, tying the drawer toggle to the toolbar, wiring
 * drawer rows to navigation or external intents, and routing back presses. It offers two
 * interstitial paths. One shows the ad already cached in AdSlots.interstitialAd and empties that
 * slot; the other loads a fresh ad behind a loading overlay. A language change flagged in AppState
 * sends the recreated activity back to home.
 */
package com.sms.ringtones.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import ads.AdSlots
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityMainBinding
import base.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sms.ringtones.wingtech.R
import state.AppState

/**
 * Hosts the main navigation graph under a toolbar with a navigation drawer.
 */
class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding

    /**
     * The lookup is lazy because the NavHostFragment exists only after setContentView. Its first
     * use in onCreate comes after the layout is set.
     */
    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The views were already added by setContentView, so they are bound in place as the child
        // at index 0 of the content frame rather than inflated again.
        binding = androidx.databinding.DataBindingUtil.bindToAddedViews(
            window.decorView.findViewById<ViewGroup>(android.R.id.content),
            0,
            R.layout.activity_main
        ) as ActivityMainBinding

        setSupportActionBar(binding.toolbar)
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar, R.string.drawer_open, R.string.drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // syncState makes the toolbar's drawer icon match whether the drawer is open right now.
        toggle.syncState()

        // A language change recreates this activity on the language screen; it returns to home.
        if (AppState.languageChanged) {
            AppState.languageChanged = false
            navController.popBackStack(R.id.homeFragment, false)
        }

        // Share, rate and update all use this one store link built from the package name.
        val storeLink = "https://play.google.com/store/apps/details?id=$packageName"
        with(binding.contentNavDrawer) {
            navChangeLanguge.setOnClickListener {
                closeDrawer()
                navController.navigate(R.id.fragmentLanguage)
            }
            navFeedback.setOnClickListener {
                openExternal(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email))))
            }
            navShareApp.setOnClickListener {
                openExternal(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeLink),
                        null
                    )
                )
            }
            navRateUs.setOnClickListener { openExternal(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))) }
            navUpdateApp.setOnClickListener { openExternal(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))) }
            navPrivacyPolicy.setOnClickListener {
                openExternal(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
            }
            tvNavVersionName.text = packageManager.getPackageInfo(packageName, 0).versionName
        }
    }

    private fun closeDrawer() = binding.drawerLayout.closeDrawer(GravityCompat.START)

    private fun openExternal(intent: Intent) {
        closeDrawer()
        // startActivity throws when no app handles the intent, for example when no mail client is
        // installed. The error is logged, so the tap only closes the drawer.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("generalTag", e.toString())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The order matters here. An open drawer is closed first. On home, back opens the exit
        // dialog. Elsewhere navigateUp pops the stack, and the system handles back only when
        // nothing is left to pop.
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> closeDrawer()
            navController.currentDestination?.id == R.id.homeFragment ->
                navController.navigate(R.id.action_homeFragment_to_exitDialogFragment)
            !navController.navigateUp() -> super.onBackPressed()
        }
    }

    /** Shows the interstitial that was loaded earlier, if any. */
    fun showInterstitialAd() {
        AdSlots.interstitialAd?.let { interstitialAd ->
            AdSlots.interstitialAd = null
            interstitialAd.show(this)
        }
    }

    /** Loads an interstitial behind the loading overlay and shows it as soon as it is loaded. */
    fun showInterstitialAdNow() {
        val overlay = binding.loadingAdBinding.root
        overlay.visibility = View.VISIBLE
        InterstitialAd.load(
            this,
            getString(R.string.admob_interstitial_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The overlay is hidden on load and on failure alike, so it never stays on
                    // screen.
                    overlay.visibility = View.GONE
                    interstitialAd.show(this@MainActivity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    overlay.visibility = View.GONE
                }
            }
        )
    }

    /** The reward for every third selection: an interstitial shown right away. */
    fun showIncentivePopUp() = showInterstitialAdNow()
}
