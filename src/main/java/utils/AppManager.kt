package utils

import android.app.Application

/**
 * Process-wide holder of the application, shared through Koin.
 */
class AppManager(val application: Application)
