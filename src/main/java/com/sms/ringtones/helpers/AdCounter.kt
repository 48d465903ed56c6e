package com.sms.ringtones.helpers

/**
 * Tone selections since the last interstitial, and how many make the next one due
 * (ads.appAdsCounter and ads.appAdsLimit are these two values).
 */
object AdCounter {
    var counter = 1
    var threshold = 3
}
