/*
 * Runnable that, when run, sends a SettingsFragment to the permission dialog destination and then
 * sets SharedState.permissionFlag to false.
 */
package settings.navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sms.ringtones.ui.fragments.settings.SettingsFragment;
import com.sms.ringtones.wingtech.R;

import runtime.Checks;
import state.SharedState;

public final class NavigateToPermissionDialog implements Runnable {
    public final SettingsFragment fragment;

    @Override
    public final void run() {
        // The action carries only a destination id and no arguments.
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_settingsFragment_to_permissionDialogFragment);
        Checks.notNullParameter(fragment, "<this>");
        // When the fragment is not added no controller is looked up and navigation is skipped.
        NavController navController = fragment.isAdded() ? NavHostFragment.findNavController(fragment) : null;
        if (navController != null) {
            navController.navigate(action);
        }
        // The flag is reset whether or not navigation happened, so a fragment that is not added
        // still clears it.
        SharedState.permissionFlag.setValue(Boolean.FALSE);
    }

    public NavigateToPermissionDialog(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}
