package com.sms.ringtones.ui.fragments.settings

import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentSettingsBinding
import com.sms.ringtones.helpers.listeners.setSafeOnClickListener
import com.sms.ringtones.ui.fragments.BaseFragment
import com.sms.ringtones.wingtech.R
import java.io.File
import settings.navigation.ActionSettingsFragmentToSuccessDialogFragment
import settings.navigation.NavigateToPermissionDialog
import settings.navigation.SettingsFragmentArgs
import state.SharedState

/**
 * Sets the tone of its argument as the default ringtone or notification sound. Without the
 * write-settings permission the permission dialog opens instead.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {

    private val itemRingtone get() = SettingsFragmentArgs.fromBundle(requireArguments()).itemRingtone

    /**
     * The copy this screen is waiting for. The view model outlives the screen, so a status left
     * from an earlier visit is ignored.
     */
    private var toneFile: File? = null

    override fun setupViews() {
        binding.textTitle.text = itemRingtone.toneTitle
        binding.btnSetRingtone.setSafeOnClickListener { setTone(false) }
        binding.btnSetNotification.setSafeOnClickListener { setTone(true) }

        SharedState.permissionFlag.observe(viewLifecycleOwner) {
            if (it) binding.root.post(NavigateToPermissionDialog(this))
        }
        // 0: the copy failed; 1: set as notification sound; 2: set as ringtone.
        diComponent.settingsViewModel.statusMediator.observe(viewLifecycleOwner) { status ->
            val file = toneFile ?: return@observe
            toneFile = null
            // The loading dialog can still be on top: back to this screen before opening the next.
            findNavController().popBackStack(R.id.settingsFragment, false)
            if (status == 0) {
                navigateTo(R.id.settingsFragment, ActionOnlyNavDirections(R.id.action_settingsFragment_to_errorDialogFragment))
            } else {
                val notification = status == 1
                RingtoneManager.setActualDefaultRingtoneUri(
                    requireContext(),
                    if (notification) RingtoneManager.TYPE_NOTIFICATION else RingtoneManager.TYPE_RINGTONE,
                    Uri.fromFile(file)
                )
                val message = getString(
                    if (notification) R.string.notification_set else R.string.ringtone_set,
                    itemRingtone.toneTitle
                )
                navigateTo(R.id.settingsFragment, ActionSettingsFragmentToSuccessDialogFragment(message))
            }
        }
    }

    private fun setTone(isNotification: Boolean) {
        if (!Settings.System.canWrite(requireContext())) {
            SharedState.permissionFlag.value = true
            return
        }
        navigateTo(R.id.settingsFragment, ActionOnlyNavDirections(R.id.action_settingsFragment_to_loadingDialogFragment))
        val tone = itemRingtone.toneUrl
        val file = File(requireContext().filesDir, resources.getResourceEntryName(tone) + ".wav")
        toneFile = file
        diComponent.settingsViewModel.downLoadRingtone(isNotification, tone, file)
    }

    override fun refreshContent() {
    }
}
