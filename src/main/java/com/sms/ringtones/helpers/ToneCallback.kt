package com.sms.ringtones.helpers

typealias ToneCallback = listeners.RingtoneClickListener
