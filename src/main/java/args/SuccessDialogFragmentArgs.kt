package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the success dialog: the message it shows ("dialog_message"). */
data class SuccessDialogFragmentArgs(val message: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessDialogFragmentArgs =
            SuccessDialogFragmentArgs(requireNotNull(bundle.getString("dialog_message")) { "Required argument \"dialog_message\" is missing" })
    }
}
