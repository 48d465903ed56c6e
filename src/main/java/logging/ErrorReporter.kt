package logging

import android.util.Log

/** Writes caught errors to the log; AppLogger, ErrorLogger and Logger are the same object. */
object ErrorReporter {
    fun report(tag: String, e: Throwable) {
        Log.e(tag, e.toString(), e)
    }

    fun logError(tag: String, e: Throwable) = report(tag, e)

    fun e(tag: String, e: Throwable) = report(tag, e)
}

typealias AppLogger = ErrorReporter
typealias ErrorLogger = ErrorReporter
typealias Logger = ErrorReporter
