/*
 * Explains that the app needs permission to change system settings and sends the user to the
 * system screen where it is granted. The container is widened to 90% of the screen width, as in
 * the other dialogs. Both buttons dismiss the dialog, and only Proceed opens the settings screen
 * first.
 */
package com.sms.ringtones.ui.fragments.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.sms.ringtones.helpers.listeners.setSafeOnClickListener
import com.sms.ringtones.wingtech.R
import app.databinding.DialogPermissionBinding
import logging.ErrorReporter

class PermissionDialogFragment : DialogFragment() {

	companion object {
		const val defaultState = 0
	}

	private val binding get() = _binding
	private lateinit var _binding: DialogPermissionBinding

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
	): View {
		_binding = DataBindingUtil.inflate(
			inflater, R.layout.dialog_permission, container, false
		)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.container.requestLayout()
		val layoutParams = binding.container.layoutParams
		val hostActivity = activity
		val metrics = DisplayMetrics()
		// Falls back to 300px when the screen width can't be read
		val widthPixels = if (hostActivity != null) {
			try {
				if (Build.VERSION.SDK_INT >= 30) {
					// From API 30 the activity's own display is read; older versions use the
					// window manager's default display.
					hostActivity.display?.getRealMetrics(metrics)
					metrics.widthPixels
				} else {
					hostActivity.windowManager.defaultDisplay.getMetrics(metrics)
					metrics.widthPixels
				}
			} catch (e: Exception) {
				ErrorReporter.report("screenTag", e)
				300
			}
		} else {
			300
		}
		// A 1080px wide screen gives 972px, and the 300px fallback gives 270px.
		layoutParams.width = (widthPixels * 0.9).toInt()

		binding.btnProceed.setSafeOnClickListener {
			// When the fragment is no longer attached to an activity, nothing is started and the
			// dialog is just dismissed.
			activity?.let { host ->
				host.startActivity(
					Intent(
						"android.settings.action.MANAGE_WRITE_SETTINGS",
						Uri.parse("package:" + host.applicationContext.packageName)
					).apply {
						addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					}
				)
			}
			dismiss()
		}

		binding.btnCancel.setSafeOnClickListener {
			dismiss()
		}
	}
}
