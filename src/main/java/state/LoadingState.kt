package state

import utils.AppEvents

/** The loading dialog closes when [dismissLoading] turns true: the same signal as AppEvents.downloadFinished. */
object LoadingState {
    val dismissLoading get() = AppEvents.downloadFinished
}
