/*
 * Lists languages and saves the one the user picks, then recreates the activity to apply it. The
 * current code is read from preferences under selectedLanguageCodeSMS, defaulting to "en", and
 * passed to LanguageDataProvider to build the list. onLanguageSelected, reached through ExtraModel
 * by the adapter, remembers the pick and rebuilds the list for that code. The debounced Continue
 * button then writes the code back, sets AppState.languageChanged and recreates MainActivity.
 */
package com.sms.ringtones.ui.fragments.languages

import adapters.AdapterLanguage
import extra.ExtraModel
import com.sms.ringtones.ui.activity.MainActivity
import com.sms.ringtones.ui.fragments.BaseFragment
import com.sms.ringtones.wingtech.R
import app.databinding.FragmentLanguageBinding
import listeners.DebouncedOnClickListener
import model.ItemModel
import providers.LanguageDataProvider
import state.AppState

class FragmentLanguage : BaseFragment<FragmentLanguageBinding>(R.layout.fragment_language),
    ExtraModel {

    private val adapterLanguage by lazy { AdapterLanguage(this) }
    private val dpLanguages by lazy { LanguageDataProvider() }
    private var selectedLanguage: ItemModel? = null

    override fun setupViews() {
        binding.recyclerView.adapter = adapterLanguage
        val initialLanguageCode = diComponent.helper.preferences
            .getString("selectedLanguageCodeSMS", "en") ?: "en"
        val languageItems = dpLanguages.getLanguages(initialLanguageCode)

        adapterLanguage.submitList(languageItems)
        binding.btnContinue.setOnClickListener(
            DebouncedOnClickListener(500L) {
                // With no language picked yet, tapping Continue does nothing.
                selectedLanguage?.let { language ->
                    val editor = diComponent.helper.preferences.edit()
                    editor.putString("selectedLanguageCodeSMS", language.languageCode)
                    editor.apply()

                    val activity = this@FragmentLanguage.activity as MainActivity
                    AppState.languageChanged = true
                    activity.recreate()

                } ?: Unit
            }
        )
    }

    override fun onLanguageSelected(languageItem: ItemModel) {
        selectedLanguage = languageItem
        val languageItems = dpLanguages.getLanguages(languageItem.languageCode)
        // The list is rebuilt from the chosen code so the adapter redraws with the new selection.
        adapterLanguage.submitList(languageItems)
    }

    override fun refreshContent() {
    }
}
