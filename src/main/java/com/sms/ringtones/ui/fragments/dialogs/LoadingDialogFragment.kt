/*
 * Shows a plain loading view that stays up until the shared LoadingState flag turns true, then
 * dismisses itself and clears the flag.
 */
package com.sms.ringtones.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sms.ringtones.wingtech.R
import state.LoadingState

class LoadingDialogFragment : DialogFragment() {

	companion object {
		const val defaultState = 0
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
	): View {
		val view = inflater.inflate(R.layout.dialog_loading, container, false)
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		LoadingState.dismissLoading.observe(viewLifecycleOwner) {
			if (isAdded) {
				if (it) {
					dismiss()
					// Putting the flag back to false keeps a later loading dialog from closing at
					// once on the old value.
					LoadingState.dismissLoading.value = false
				}
			}
		}
	}
}
