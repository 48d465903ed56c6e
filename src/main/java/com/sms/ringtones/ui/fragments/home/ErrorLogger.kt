/*
 * Coroutine exception handler: every uncaught coroutine failure it receives is passed to
 * ErrorReporter and then, in its string form, written to the Android error log, both under one
 * fixed tag.
 */
package com.sms.ringtones.ui.fragments.home

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.ErrorReporter

class ErrorLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        ErrorReporter.report("HomeViewModelTAG", exception)

        Log.e("HomeViewModelTAG", exception.toString())
    }
}
