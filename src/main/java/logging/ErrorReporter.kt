package logging

import android.util.Log

/** Writes caught errors to the log. */
object ErrorReporter {
    fun report(tag: String, e: Throwable) {
        Log.e(tag, e.toString(), e)
    }
}
