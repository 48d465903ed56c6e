/*
 * Wraps a no-argument action as a function object that simply runs it.
 */
package com.sms.ringtones.helpers.adapters

private class SetDebouncedClickAction(private val action: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        action()
    }
}
