package state

import androidx.lifecycle.MutableLiveData

object SharedState {
    /** Raised when setting a tone needs the write-settings permission; cleared once the dialog is opened. */
    @JvmField
    val permissionFlag = MutableLiveData<Boolean>()
}
