/*
 * Navigation arguments for the settings screen, holding one RingtoneModel. fromBundle checks in a
 * fixed order: it throws IllegalArgumentException for a missing item_ringtone key,
 * UnsupportedOperationException if RingtoneModel cannot be stored in a bundle, and
 * IllegalArgumentException for a present but null value. Equality, hashing and toString depend
 * only on the ringtone.
 */
package settings.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.sms.ringtones.helpers.datamodel.RingtoneModel;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import runtime.Checks;

public final class SettingsFragmentArgs implements NavArgs {
    public final RingtoneModel itemRingtone;

    public static final SettingsFragmentArgs fromBundle(Bundle bundle) {
        Checks.notNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle rebuild the RingtoneModel value with this
        // app's classes.
        bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("item_ringtone")) {
            RingtoneModel ringtoneModel;
            // The check depends only on RingtoneModel's declared interfaces, so on every call it
            // either passes or throws.
            if (Parcelable.class.isAssignableFrom(RingtoneModel.class) || Serializable.class.isAssignableFrom(RingtoneModel.class)) {
                ringtoneModel = (RingtoneModel) bundle.get("item_ringtone");
                // A key that is present but holds null is rejected separately from a missing key.
                if (ringtoneModel != null) {
                    return new SettingsFragmentArgs(ringtoneModel);
                }
                throw new IllegalArgumentException("Argument \"item_ringtone\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(RingtoneModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"item_ringtone\" is missing and does not have an android:defaultValue");
    }

    public SettingsFragmentArgs(RingtoneModel ringtoneModel) {
        this.itemRingtone = ringtoneModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsFragmentArgs)) {
            return false;
        }
        if (!Checks.areEqual(this.itemRingtone, ((SettingsFragmentArgs) obj).itemRingtone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.itemRingtone.hashCode();
    }

    @Override
    public final String toString() {
        return "SettingsFragmentArgs(itemRingtone=" + this.itemRingtone + ")";
    }
}
