package settings.navigation;

import androidx.navigation.NavController;

import com.sms.ringtones.ui.fragments.settings.SettingsFragment;
import com.sms.ringtones.wingtech.R;

import directions.ActionOnlyDirections;
import navutil.FragmentNav;
import runtime.Checks;
import state.SharedState;

/**
 * Opens the permission dialog from the settings screen, then clears the shared permission flag.
 */
public final class NavigateToPermissionDialog implements Runnable {
    public final SettingsFragment fragment;

    @Override
    public final void run() {
        ActionOnlyDirections action = new ActionOnlyDirections(R.id.action_settingsFragment_to_permissionDialogFragment);
        Checks.notNullParameter(fragment, "<this>");
        // When r() is false no controller is looked up and navigation is skipped.
        NavController navController = fragment.r() ? FragmentNav.findController(fragment) : null;
        if (navController != null) {
            navController.n(action);
        }
        // Cleared on every run, whether or not navigation happened.
        SharedState.permissionFlag.setValue(Boolean.FALSE);
    }

    public NavigateToPermissionDialog(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}
