/*
 * Shows a confirmation dialog with a message taken from its navigation arguments and a single
 * button that closes it. The container is sized to 90% of the screen width once the view exists,
 * using the activity's display or a 300px fallback.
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
import androidx.navigation.fragment.navArgs
import args.SuccessDialogFragmentArgs
import com.sms.ringtones.helpers.listeners.setSafeOnClickListener
import com.sms.ringtones.wingtech.R
import app.databinding.DialogSuccessBinding
import logging.ErrorReporter

class SuccessDialogFragment : DialogFragment() {

	/**
	 * navArgs reads the fragment's arguments Bundle on first access, so the message is resolved
	 * when onViewCreated first reads it.
	 */
	private val navArgsLazy by navArgs<SuccessDialogFragmentArgs>()

	private val binding get() = _binding
	/**
	 * Filled by onCreateView; binding is only a read-only view of it.
	 */
	private lateinit var _binding: DialogSuccessBinding

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
	): View {
		_binding = DataBindingUtil.inflate(
			inflater, R.layout.dialog_success, container, false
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
		// On a 720px wide screen this is 648px; when the width lookup fails it is 270px.
		layoutParams.width = (widthPixels * 0.9).toInt()

		binding.message.text = navArgsLazy.message

		binding.btnDone.setSafeOnClickListener {
			dismiss()
		}
	}
}
