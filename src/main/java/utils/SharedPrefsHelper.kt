package utils

import android.content.SharedPreferences

/**
 * Holds the app's preferences file; screens read and write their flags through [preferences].
 */
class SharedPrefsHelper(val preferences: SharedPreferences)
