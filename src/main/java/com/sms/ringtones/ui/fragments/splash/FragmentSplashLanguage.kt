/*
 * Shows the language picker during splash, together with an optional native ad, and saves the
 * choice when the title is tapped. The list is rebuilt from LanguageDataProvider for the stored
 * language code. onLanguageSelected later rebuilds it for the tapped item and keeps that item in
 * memory. The ad block binds AdSlots.nativeAd into an inflated NativeAdView, or hides the
 * container when no ad is present. Tapping the title stores the chosen code if there is one,
 * clears the first-screen flag, and opens MainActivity.
 */
package com.sms.ringtones.ui.fragments.splash

import adapters.AdapterLanguage
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import ads.AdSlots
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import extra.ExtraModel
import com.google.android.gms.ads.nativead.NativeAdView
import com.sms.ringtones.helpers.listeners.OnClickListeners
import com.sms.ringtones.ui.activity.MainActivity
import com.sms.ringtones.ui.activity.SplashActivity
import com.sms.ringtones.ui.fragments.BaseFragment
import com.sms.ringtones.wingtech.R
import app.databinding.LanguageListBinding
import model.ItemModel
import providers.LanguageDataProvider

class FragmentSplashLanguage : BaseFragment<LanguageListBinding>(R.layout.fragment_splash_language),
    ExtraModel {

    /**
     * The fragment is passed in, and its ExtraModel override onLanguageSelected is where tapped
     * items arrive.
     */
    private val adapterLanguage by lazy { AdapterLanguage(this) }
    private val dpLanguages by lazy { LanguageDataProvider() }
    /**
     * Stays null until an item is tapped. A title tap with no selection leaves the stored language
     * unchanged.
     */
    private var selectedLanguage: ItemModel? = null

    override fun setupViews() {
        /**
         * Recycler view initialising and bindings
         */
        binding.languageRecyclerView.adapter = adapterLanguage
        // A missing key gives "en" through the default argument. A null result gives "en" through
        // the elvis operator.
        val language =
            diComponent.helper.preferences.getString("selectedLanguageCodeSMS", "en") ?: "en"
        // The same provider call is made in onLanguageSelected, so the list always reflects
        // whichever code is passed here.
        val languagesItems = dpLanguages.getLanguages(language)
        adapterLanguage.submitList(languagesItems)

        /**
         * Native ad view load and implementation
         */
        if (isAdded) {
            val admobHelper = diComponent.adMobHelper.value
            val activity = activity
            val adContainer = binding.adContainer
            if (activity != null) {
                // A null AdSlots.nativeAd hides the ad container in the run block below. The inner
                // let reads AdSlots.nativeAd again, and that value is the ad that gets bound.
                AdSlots.nativeAd?.let {
                    adContainer.visibility = View.VISIBLE
                    try {
                        AdSlots.nativeAd?.let { nativeAd ->
                            val adView = LayoutInflater
                                .from(activity)
                                .inflate(R.layout.admob_native_medium, null) as NativeAdView

                            // Remove from previous parent if attached
                            (adView.parent as? ViewGroup)?.removeView(adView)

                            // Clearing first keeps the container holding exactly one ad view.
                            adContainer.removeAllViews()
                            adContainer.addView(adView)

                            // Set ad assets
                            adView.mediaView = adView.findViewById(R.id.media_view)
                            adView.headlineView = adView.findViewById(R.id.ad_headline)
                            adView.bodyView = adView.findViewById(R.id.ad_body)
                            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                            adView.iconView = adView.findViewById(R.id.ad_app_icon)

                            adView.headlineView?.let { headlineView ->
                                (headlineView as TextView).text = nativeAd.headline
                                // A TextView must be selected for marquee ellipsizing to scroll,
                                // if the layout sets it.
                                headlineView.isSelected = true
                            }

                            adView.bodyView?.let { bodyView ->
                                if (nativeAd.body == null) {
                                    // INVISIBLE keeps the body's space in the layout. The icon
                                    // below uses GONE and collapses its space.
                                    bodyView.visibility = View.INVISIBLE
                                } else {
                                    bodyView.visibility = View.VISIBLE
                                    (bodyView as TextView).text = nativeAd.body
                                }
                            }

                            adView.callToActionView?.let { cta ->
                                if (nativeAd.callToAction == null) {
                                    cta.visibility = View.INVISIBLE
                                } else {
                                    cta.visibility = View.VISIBLE
                                    (cta as Button).text = nativeAd.callToAction
                                }
                            }

                            adView.iconView?.let { iconView ->
                                if (nativeAd.icon == null) {
                                    iconView.visibility = View.GONE
                                } else {
                                    (iconView as ImageView).setImageDrawable(
                                        nativeAd.icon?.drawable
                                    )
                                    iconView.visibility = View.VISIBLE
                                }
                            }

                            adView.advertiserView?.let { advTv ->
                                if (nativeAd.advertiser == null) {
                                    advTv.visibility = View.GONE
                                } else {
                                    (advTv as TextView).text = nativeAd.advertiser
                                    advTv.visibility = View.GONE
                                }
                            }

                            adView.setNativeAd(nativeAd)
                        }
                    } catch (e: Exception) {
                        Log.e(
                            admobHelper.logTag,
                            "displayNativeAd: " + e.message
                        )
                    }
                } ?: run {
                    adContainer.visibility = View.GONE
                }
            }
        }

        /**
         * View Clicks and on click implementation
         */
        OnClickListeners.setSafeOnClickListener(binding.titleText) {
            // edit{} applies asynchronously by default, so this write is not waited on before
            // navigation.
            selectedLanguage?.let { languageItem ->
                val appSharedPreference = diComponent.helper.preferences
                appSharedPreference.edit {
                    putString("selectedLanguageCodeSMS", languageItem.languageCode)
                }
            }
            // The preference write and the activity switch run only once the fragment is resumed,
            // so a tap that lands while paused waits.
            lifecycleScope.launchWhenResumed {
                val appSharedPreference = diComponent.helper.preferences
                appSharedPreference.edit {
                    putBoolean("showFirstScreenSMS", false)
                }
                val parentActivity: SplashActivity =
                    activity as SplashActivity
                parentActivity.startActivity(
                    Intent(
                        parentActivity,
                        MainActivity::class.java
                    )
                )
                parentActivity.finish()
            }
        }
    }

    override fun refreshContent() {
    }

    override fun onLanguageSelected(languageItem: ItemModel) {
        // The choice is held only in memory until the title is tapped. Leaving without a tap drops
        // it.
        selectedLanguage = languageItem

        // Submitting a new list lets the adapter diff against the old one and redraw the changed
        // rows.
        adapterLanguage.submitList(
            dpLanguages.getLanguages(
                languageCode = languageItem.languageCode
            )
        )
    }


}
