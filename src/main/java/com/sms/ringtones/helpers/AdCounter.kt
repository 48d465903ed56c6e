package com.sms.ringtones.helpers

/**
 * Tone selections since the last interstitial, and how many make the next one due.
 */
object AdCounter {
    var counter = 1
    var threshold = 3
}
