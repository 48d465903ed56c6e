/*
 * Builds the splash screen and picks the start screen of the splash navigation graph from the
 * stored "showFirstScreenSMS" flag. It asks for a native ad before setting the graph, then calls
 * SonicFCM.b.
 */
package com.sms.ringtones.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.orbitalsonic.sonicfcm.SonicFCM
import com.sms.ringtones.wingtech.R
import app.databinding.SplashBaseBinding

class SplashActivity : BaseActivity() {

    lateinit var binding: SplashBaseBinding

    /**
     * The empty body ignores the back button while the splash screen is shown.
     */
    override fun onBackPressed() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Binds to the view setContentView already added, at child index 0 of the content frame.
        binding = androidx.databinding.DataBindingUtil.bindToAddedViews(
            window.decorView.findViewById<ViewGroup>(android.R.id.content),
            0,
            R.layout.activity_splash
        ) as SplashBaseBinding

        // If the container does not hold a NavHostFragment, the cast throws ClassCastException.
        val navController = (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment).navController
            ?: throw IllegalStateException("NavController is not available before onCreate()")
        val navGraph = navController.navInflater.inflate(R.navigation.splash_nav_graph)

        // When the flag was never stored it reads true, so the first run starts at
        // fragmentSplashStart.
        if (diComponent.helper.preferences
                .getBoolean("showFirstScreenSMS", true)
        ) {
            navGraph.setStartDestination(R.id.fragmentSplashStart)
        } else {
            navGraph.setStartDestination(R.id.fragmentSplash)
        }

        // The native ad the first-run language screen shows is requested before that screen opens.
        diComponent.adMobHelper.value.loadNativeAd(this)

        // The start destination must be picked before this call, because setGraph opens the graph
        // at its start destination.
        navController.setGraph(navGraph, null)

        SonicFCM.b(this, packageName)

    }

}
