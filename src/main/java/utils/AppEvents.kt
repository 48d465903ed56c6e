package utils

import androidx.lifecycle.MutableLiveData

object AppEvents {
    /** Turns true when a tone copy has finished, successfully or not. */
    val downloadFinished = MutableLiveData<Boolean>()
}
