/*
 * Shows the splash screen and starts the remote-config check and the ringtone load, then opens
 * MainActivity after a short delay. onResume posts moveNextTask, and moveNextTask schedules the
 * delayed hop. onPause clears every pending message on the handler, so the timer starts over on
 * each resume. The final step also waits for a resumed lifecycle before starting MainActivity and
 * finishing the splash activity.
 */
package com.sms.ringtones.ui.fragments.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.sms.ringtones.ui.activity.MainActivity
import com.sms.ringtones.ui.activity.SplashActivity
import com.sms.ringtones.ui.fragments.BaseFragment
import com.sms.ringtones.wingtech.R
import app.databinding.AdLoadingBaseBinding

class FragmentSplash : BaseFragment<AdLoadingBaseBinding>(R.layout.fragment_splash) {

    /**
     * moveNextTask is posted on resume; pause removes it and the navigation it delayed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val moveNextTask = Runnable {
        moveNext(this)
    }
    private var viewModelReady = false
    private var pendingTicks: Int = DEFAULT_STATE

    companion object {
        const val DEFAULT_STATE: Int = 0

        /**
         * The 500 ms delay runs on the fragment's handler, so onPause cancels it and the next
         * resume starts it again.
         */
        fun moveNext(fragmentSplash: FragmentSplash) {
            fragmentSplash.handler.postDelayed({
                // A second guard: even after the delay runs, the activity switch waits until the
                // fragment is resumed again.
                fragmentSplash.lifecycleScope.launchWhenResumed {
                    if (fragmentSplash.isAdded) {
                        val parentActivity: SplashActivity =
                            fragmentSplash.activity as SplashActivity
                        parentActivity.startActivity(
                            Intent(
                                parentActivity,
                                MainActivity::class.java
                            )
                        )
                        parentActivity.finish()
                    }
                }
            }, 500)
        }
    }

    override fun refreshContent() {
    }

    override fun onResume() {
        super.onResume()
        handler.post(moveNextTask)
    }

    override fun onPause() {
        super.onPause()
        // The null token removes every callback and message on this handler, both the immediate
        // task and the 500 ms one.
        handler.removeCallbacksAndMessages(null)
    }

    override fun setupViews() {

        // Neither callback controls navigation. The move to MainActivity depends only on the
        // resume timer.
        diComponent.remoteConfiguration.value.checkRemoteConfig {
            Log.d("REMOTE_CONFIG", "fetchSuccessfully")
        }
        diComponent.homeViewModel.getAllRingtones {
            viewModelReady = true
        }

    }


}
