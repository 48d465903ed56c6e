package com.sms.ringtones.helpers

typealias Logger = logging.ErrorReporter
