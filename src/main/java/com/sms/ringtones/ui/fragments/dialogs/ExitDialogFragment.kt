/*
 * Shows an exit prompt whose container is sized from the screen: 90% of the width and 30% of the
 * height, each read the same way with its own fallback. Its three buttons close the app's task,
 * open the app's store page, or just close the dialog. The binding must be inflated in
 * onCreateView before onViewCreated reads it.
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
import app.databinding.DialogExitBinding
import logging.ErrorReporter

class ExitDialogFragment : DialogFragment() {

	private val binding get() = _binding
	private lateinit var _binding: DialogExitBinding

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
	): View {
		_binding = DataBindingUtil.inflate(
			inflater, R.layout.dialog_exit, container, false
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
				// Activity.display only exists from API 30, so older versions go through the
				// window manager's default display.
				if (Build.VERSION.SDK_INT >= 30) {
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
		layoutParams.width = (widthPixels * 0.9).toInt()

		// This is the same params object as the one read above, so the width and the height end up
		// on one LayoutParams.
		val heightParams = binding.container.layoutParams
		val heightActivity = activity
		val heightMetrics = DisplayMetrics()
		// Falls back to 500px when the screen height can't be read
		val heightPixels = if (heightActivity != null) {
			try {
				if (Build.VERSION.SDK_INT >= 30) {
					heightActivity.display?.getRealMetrics(heightMetrics)
					heightMetrics.heightPixels
				} else {
					heightActivity.windowManager.defaultDisplay.getMetrics(heightMetrics)
					heightMetrics.heightPixels
				}
			} catch (e: Exception) {
				ErrorReporter.report("screenTag", e)
				500
			}
		} else {
			500
		}
		// A 2400px tall screen gives 720px, and the 500px fallback gives 150px.
		heightParams.height = (heightPixels * 0.3).toInt()

		binding.btnExit.setSafeOnClickListener {
			// Finishing and removing the task also takes the app out of the recents list, before
			// the dialog itself is dismissed.
			activity?.finishAndRemoveTask()
			dismiss()
		}

		binding.btnRate.setSafeOnClickListener {
			val storeActivity = activity
			if (storeActivity != null) {
				try {
					// The store page address is built from the host's package name. If starting it
					// throws, the exception is reported and the dialog still closes.
					storeActivity.startActivity(
						Intent(
							"android.intent.action.VIEW",
							Uri.parse("https://play.google.com/store/apps/details?id=" + storeActivity.packageName)
						)
					)
				} catch (e: Exception) {
					ErrorReporter.report("generalTag", e)
				}
			}
			dismiss()
		}

		binding.btnCancel.setSafeOnClickListener {
			dismiss()
		}
	}
}
