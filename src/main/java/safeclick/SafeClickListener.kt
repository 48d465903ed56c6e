package safeclick

import android.os.SystemClock
import android.view.View
import com.sms.ringtones.helpers.listeners.OnClickListeners

/**
 * Runs [action] unless another safe click, on any view, was taken less than [INTERVAL] ms ago
 * (OnClickListeners.lastClickTime; 0 means none yet).
 */
class SafeClickListener(private val action: (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (OnClickListeners.lastClickTime != 0L && now - OnClickListeners.lastClickTime < INTERVAL) return
        OnClickListeners.lastClickTime = now
        action(view)
    }

    companion object {
        const val INTERVAL = 500L
    }
}
