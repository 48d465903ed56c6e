/*
 * Wraps a click action in a SafeClickListener and sets it on a view, and the View extension calls
 * the same helper.
 */
package com.sms.ringtones.helpers.listeners

import android.view.View
import safeclick.SafeClickListener

object OnClickListeners {
    @JvmField
    var lastClickTime: Long = 0L

    @JvmStatic
    fun setSafeOnClickListener(targetView: View, action: (View) -> Unit) {
        val safeClickListener = { it: View -> action(it) }
        targetView.setOnClickListener(SafeClickListener(safeClickListener))
    }
}

fun View.setSafeOnClickListener(action: (View) -> Unit) = OnClickListeners.setSafeOnClickListener(this, action)
