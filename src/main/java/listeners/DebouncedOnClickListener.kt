package listeners

import android.os.SystemClock
import android.view.View

/**
 * Runs [action] on a click unless the previous accepted click was less than [interval] ms ago.
 */
class DebouncedOnClickListener(
    private val interval: Long,
    private val action: () -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        action()
    }
}
