/*
 * Copies a bundled raw audio resource into a caller-given file and reports the outcome through
 * statusMediator and AppEvents.downloadFinished. downLoadRingtone starts a main-thread coroutine,
 * runs the copy in an IO-dispatched async block and waits for its Boolean result. A failed copy
 * posts status 0, and a finished copy posts 1 for a notification or 2 otherwise. ExceptionHandler
 * is attached to both coroutines and gets exceptions that the IOException catch does not handle.
 */
package com.sms.ringtones.ui.fragments.settings

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sms.ringtones.MainApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.ErrorReporter
import utils.AppEvents

class SettingsViewModel(application: MainApplication) : AndroidViewModel(application) {
    private val exceptionHandler = ExceptionHandler()
    /**
     * Status codes: 0 means the copy failed, 1 means a notification copy finished, 2 means any
     * other copy finished.
     */
    private val statusLiveData = MutableLiveData<Int>()
    val statusMediator: LiveData<Int> = statusLiveData.map { it }

    private fun setStatus(flag: Int?) {
        // postValue lets the IO-dispatched catch block set the status from a background thread,
        // and observers receive it on the main thread.
        statusLiveData.postValue(flag)
    }

    fun downLoadRingtone(isNotification: Boolean, resId: Int, outputFile: File) {
        GlobalScope.launch(
            Dispatchers.Main + exceptionHandler
        ) {
            // Any exception other than IOException surfaces through await(), fails the launch, and
            // goes to ExceptionHandler without any status being posted.
            val downloaded = async(
                Dispatchers.IO + exceptionHandler
            ) {
                // Name of the file you want in your raw folder
                val resName = resId.toString()

                // The resource is looked up by name, not by ID. For example, resId 42 searches the
                // raw folder for a resource named "42".
                try {
                    // find the identifier
                    val id = getApplication<Application>().resources.getIdentifier(
                        resName,
                        "raw",
                        getApplication<Application>().packageName
                    )
                    // Get the InputStream
                    val inputStream = getApplication<Application>().resources.openRawResource(id)
                    // Destination file to write to
                    val downloadedFile = outputFile
                    // This creates or truncates outputFile on first use, inside inputStream.use,
                    // so a bad path closes the input. A FileNotFoundException is an IOException,
                    // so it takes the failure branch.
                    val outputStream: OutputStream by lazy { FileOutputStream(downloadedFile) }

                    inputStream.use { input ->
                        outputStream.use { output ->
                            val buffer = ByteArray(1024 * 2048)
                            // Each read fills at most the 2,097,152-byte buffer. A 3 MB resource
                            // therefore needs at least two passes, and read returning -1 at end of
                            // stream ends the loop.
                            while (true) {
                                val byteCount = input.read(buffer)
                                if (byteCount <= 0) break
                                output.write(buffer, 0, byteCount)
                            }
                        }
                    }
                    true
                } catch (e: IOException) {
                    ErrorReporter.report("settingTest", e)
                    setStatus(0)
                    // downloadFinished is posted on failure as well, so listeners waiting on it
                    // are released either way.
                    AppEvents.downloadFinished.postValue(true)
                    false
                }
            }.await()
            // The failure status was already reported; don't overwrite it with success
            if (!downloaded) return@launch
            Log.d("settingRingtone", "downloading Done")
            AppEvents.downloadFinished.postValue(true)
            if (isNotification) {
                setStatus(1)
            } else {
                setStatus(2)
            }

        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so the launch above picks it up. It only
     * reports and logs, and leaves the status unchanged.
     */
    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ErrorReporter.report("settingTest", exception)
            Log.e("settingTest", exception.toString())
        }
    }
}
