package nav

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the player screen: the catalogue position of the tone to play. */
data class PlayerFragmentArgs(val position: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
            require(bundle.containsKey("position")) { "Required argument \"position\" is missing" }
            return PlayerFragmentArgs(bundle.getInt("position"))
        }
    }
}
