/*
 * Builds the navigation action from the player screen to the settings screen, carrying one
 * ringtone model. The argument bundle is rebuilt on every read of arguments, storing the model
 * under "item_ringtone" by whichever interface its class implements.
 */
package player.nav

import android.os.Bundle
import android.os.Parcelable

import com.sms.ringtones.helpers.datamodel.RingtoneModel
import com.sms.ringtones.wingtech.R

import androidx.navigation.NavDirections

import java.io.Serializable

data class PlayerToSettingsAction(
    val itemRingtone: RingtoneModel
) : NavDirections {
    override val actionId: Int = R.id.action_playerFragment_to_settingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RingtoneModel::class.java)) {
            result.putParcelable("item_ringtone", this.itemRingtone as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RingtoneModel::class.java)) {
            result.putSerializable("item_ringtone", this.itemRingtone as Serializable)
        } else {
            // Reading arguments throws when the model class implements neither interface.
            throw UnsupportedOperationException(RingtoneModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String = "ActionPlayerFragmentToSettingsFragment(itemRingtone=$itemRingtone)"
}
