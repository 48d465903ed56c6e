package nav

import android.widget.SeekBar
import com.sms.ringtones.ui.fragments.player.PlayerFragment

/** Dragging the player's seek bar (in seconds) seeks the playing tone. */
class PlayerSeekBarListener(private val fragment: PlayerFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) fragment.mediaPlayer?.seekTo(progress * 1000)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
