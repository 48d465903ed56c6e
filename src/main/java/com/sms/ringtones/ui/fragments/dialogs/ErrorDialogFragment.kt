/*
 * Shows a one-button error dialog whose content container is sized to 90% of the screen width once
 * the view exists. The layout is inflated through data binding in onCreateView. onViewCreated then
 * reads the display width, scales the container and wires the button to close the dialog.
 */
package com.sms.ringtones.ui.fragments.dialogs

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
import app.databinding.DialogErrorBinding
import logging.ErrorReporter

class ErrorDialogFragment : DialogFragment() {

	/**
	 * Set in onCreateView; reading it before that throws because it is lateinit.
	 */
	private lateinit var binding: DialogErrorBinding

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
	): View {
		binding = DataBindingUtil.inflate(
			inflater, R.layout.dialog_error, container, false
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
		// For example, a 1080px wide screen gives 972px, and the 300px fallback gives 270px.
		layoutParams.width = (widthPixels * 0.9).toInt()

		binding.btnGotIt.setSafeOnClickListener {
			dismiss()
		}
	}
}
