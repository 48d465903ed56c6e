/*
 * Navigation directions for the move from settings to the success dialog, carrying one non-null
 * message. The action id comes from a fixed resource, so every instance shares it. getArguments
 * builds a fresh Bundle on each call with the message under dialog_message.
 */
package settings.navigation;

import android.os.Bundle;

import com.sms.ringtones.wingtech.R;

import androidx.navigation.NavDirections;

import runtime.Checks;

public final class ActionSettingsFragmentToSuccessDialogFragment implements NavDirections {
    public final String dialogMessage;
    public final int actionId;
    {
        this.actionId = R.id.action_settingsFragment_to_successDialogFragment;
    }

    public ActionSettingsFragmentToSuccessDialogFragment(String dialogMessage) {
        // Rejecting null here is what lets hashCode call dialogMessage.hashCode() without a null
        // check.
        Checks.notNullParameter(dialogMessage, "dialogMessage");
        this.dialogMessage = dialogMessage;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("dialog_message", this.dialogMessage);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSettingsFragmentToSuccessDialogFragment)) {
            return false;
        }
        // actionId is left out of equality and hashing because the initializer gives every
        // instance the same id.
        if (!Checks.areEqual(this.dialogMessage, ((ActionSettingsFragmentToSuccessDialogFragment) obj).dialogMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dialogMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionSettingsFragmentToSuccessDialogFragment(dialogMessage=" + this.dialogMessage + ")";
    }
}
