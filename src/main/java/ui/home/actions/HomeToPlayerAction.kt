/*
 * Navigation from home to the player, carrying the catalogue position under "position", the key
 * PlayerFragmentArgs.fromBundle requires.
 */
package ui.home.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sms.ringtones.wingtech.R

data class HomeToPlayerAction(val position: Int) : NavDirections {

    override val actionId: Int = R.id.action_homeFragment_to_playerFragment

    override val arguments: Bundle
        get() = Bundle().apply { putInt("position", position) }
}
