package ads

import com.sms.ringtones.helpers.AdCounter

var appAdsCounter: Int by AdCounter::counter
var appAdsLimit: Int by AdCounter::threshold
