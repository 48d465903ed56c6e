/*
 * Builds navigation directions from home to settings that carry one ringtone model under the key
 * "item_ringtone".
 */
package ui.home.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sms.ringtones.helpers.datamodel.RingtoneModel
import com.sms.ringtones.wingtech.R
import java.io.Serializable

data class HomeToSettingsAction(
    val itemRingtone: RingtoneModel
) : NavDirections {

    /**
     * This is the generated id of the navigation action that the navigation controller follows.
     */
    override val actionId: Int = R.id.action_homeFragment_to_settingsFragment

    /**
     * A new bundle is built on every read. The model class is checked for Parcelable first, then
     * Serializable, and the getter throws if it implements neither.
     */
    override val arguments: Bundle
        get() = Bundle().also { bundle ->
            if (Parcelable::class.java.isAssignableFrom(RingtoneModel::class.java)) {
                bundle.putParcelable("item_ringtone", itemRingtone as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RingtoneModel::class.java)) {
                bundle.putSerializable("item_ringtone", itemRingtone as Serializable)
            } else {
                throw UnsupportedOperationException(
                    RingtoneModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String = "ActionHomeFragmentToSettingsFragment(itemRingtone=$itemRingtone)"

}
