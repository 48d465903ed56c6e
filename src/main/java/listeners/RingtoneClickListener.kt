package listeners

/**
 * Taps on a ringtone row: the row opens the player, next-setting selects the tone for the settings
 * screen, play toggles the preview.
 */
interface RingtoneClickListener {
    fun navigateToPlayer(position: Int)
    fun selectTone(position: Int)
    fun togglePreview(position: Int)
}
